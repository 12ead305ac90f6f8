/*
 * Wraps a Function0 so that kind 0 simply runs it, while every other kind first switches off the
 * current brush view model's polyState before running it.
 */
package app.sketch.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.platform.AppUtils;

import app.brush.state.BrushViewModel;

public final class ConditionalAction implements Function0 {
  public final int kind;
  public final Function0 action;

  public ConditionalAction(int kind, Function0 action) {
    this.kind = kind;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    int k = kind;
    Unit unit = Unit.INSTANCE;
    switch (k) {
      case 0:
        action.invoke();
        return unit;
      default:
        BrushViewModel brushViewModel = AppUtils.currentUiData();
        // Throws when no current UI data exists, before the action runs.
        Intrinsics.checkNotNull(brushViewModel);
        brushViewModel.polyState.enabled.setValue(Boolean.FALSE);
        action.invoke();
        return unit;
    }
  }
}

/*
 * Bundles a kind number with two untyped slots so that one Function0 class can stand for ten
 * different deferred actions; invoke switches on kind and casts target and value to whatever that
 * branch expects. Several kinds just hand value to a Function1 held in target, while others pin a
 * color picker page, replace the selected brush, push a fill threshold to the renderer, open a
 * layers popup or register an extension. A wrong pairing of kind and objects shows up only when
 * invoke runs, as a ClassCastException.
 */
package app.sketch.editor;

import kotlin.collections.CollectionsKt;
import app.sessions.coroutines.V;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import brusheditor.BrushName;

import app.brushes2.BrushPreviewState;

import app.brush.settings.EnvironmentAction;

import colorpicker.ColorPickerState;

import com.dalnono.brushtool.model.Brush;
import com.dalnono.brushtool.model.BrushCopyKt;
import com.dalnono.brushtool.model.BrushValidators;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import com.dalnono.lantalio.drawing.views.SliderItemView;
import altezo.colorpicker.model.ColorPickerPage;
import com.altezo.selection.SelectionExtension;

import drawing.environment.EnvironmentHandler;
import drawing.environment.BaseEnvironment;

import app.editor.EnvironmentActionLambda;

import layers.ExpandedLayersController;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.path.ContextHolder;

import app.moreoptions.MoreOptionsController;

import w8.LayerMenuController;

import graphics.PickerViewModel;

import app.drawing.actions2.PopupBuilder;

import app.drawing.tasks.ProviderFactory;

import app.drawing.RenderThreadHelpers;

import common.PanelBinding;

import app.platform.ViewUtils;

import validation.BrushValidator;

import app.render.ActionWrapper;

public final class ActionLambda implements Function0 {
  /**
   * Selects the branch in invoke: 0 to 8 have their own cases and any other number falls to the
   * default branch.
   */
  public final int kind;
  public final Object target;
  public final Object value;

  public ActionLambda(int kind, Object target, Object value) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  /**
   * Puts the view model in value and the callback in target, the reverse of the argument order,
   * and fixes kind at 5 so invoke takes the null-checked branch.
   */
  public ActionLambda(PickerViewModel viewModel, Function1 callback) {
    kind = 5;
    value = viewModel;
    target = callback;
  }

  @Override
  public final Object invoke() {
    int k = kind;
    Unit unit = Unit.INSTANCE;
    switch (k) {
      case 0:
        ((Function1) target).invoke((BlendMode) value);
        return unit;
      case 1:
        ((Function1) target).invoke((BrushName) value);
        return unit;
      case 2:
        ((Function1) target).invoke(value);
        return unit;
      case 3:
        ColorPickerState colorPickerState = (ColorPickerState) target;
        // The page is read from the holder only when invoke runs, not when the lambda is built.
        ColorPickerPage page = (ColorPickerPage) ((V) this.value).getValue();
        Intrinsics.checkNotNullParameter(page, "page");
        colorPickerState.pinnedPage.setValue(page);
        SharedPreferences preferences = colorPickerState.preferences;
        Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
        // Besides updating the in-memory state, the string from page.name() is saved under
        // pinned_color_picker_page; apply writes the preference asynchronously, so this call does
        // not wait for disk.
        preferences.edit().putString("pinned_color_picker_page", page.name()).apply();
        return unit;
      case 4:
        ((Function1) target).invoke((ColorPickerPage) value);
        return unit;
      case 5:
        PickerViewModel viewModel = (PickerViewModel) value;
        Function1 callback = (Function1) target;
        // A null view model makes this kind do nothing rather than pass null on.
        if (viewModel != null) {
          callback.invoke(viewModel);
        }
        return unit;
      case 6:
        BrushPreviewState previewState = (BrushPreviewState) target;
        Brush brush = (Brush) value;
        previewState.getClass();
        // Brush updates are only allowed on the main thread.
        if (!Looper.getMainLooper().isCurrentThread()) {
          throw new IllegalArgumentException("Failed requirement.");
        } else {
          // Copies the new brush into the selected brush object, then adds one to the int in
          // selectedSlot, for example 3 becomes 4, so the slot value changes on every replacement.
          BrushCopyKt.copyBrush(previewState.selectedBrush, brush);
          ContextHolder selectedSlot = previewState.selectedSlot;
          selectedSlot.setValue(((Number) selectedSlot.getValue()).intValue() + 1);
          BrushValidator validator = BrushValidators.validator;
          if (!BrushValidators.validator.isValid(brush)) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          return unit;
        }
      case 7:
        MoreOptionsController moreOptionsController = (MoreOptionsController) target;
        Object[] arguments = new Object[1];
        PanelBinding sliderHolder = (PanelBinding) value;
        EnvironmentHandler thresholdSession = moreOptionsController.getCanvasState();
        // The slider value is multiplied by 255 before becoming the int threshold; a slider at 0.5
        // gives 127.5 going in.
        int threshold = X9.b_2.h0(((SliderItemView) sliderHolder.sliderView).getValue() * 255);
        Intrinsics.checkNotNullParameter(thresholdSession, "<this>");
        arguments[0] = threshold;
        // Each renderer change is logged under its own name before it is handed to withRenderer;
        // the threshold action is submitted before the action built from 23.
        thresholdSession.log("setFillThreshold", arguments);
        RenderThreadHelpers.withRenderer(thresholdSession, new EnvironmentActionLambda(threshold, 5));
        EnvironmentHandler changeLogSession = moreOptionsController.getCanvasState();
        Intrinsics.checkNotNullParameter(changeLogSession, "<this>");
        changeLogSession.log("logFillThresholdChange");
        RenderThreadHelpers.withRenderer(changeLogSession, new EnvironmentAction(23));
        return unit;
      case 8:
        ExpandedDrawingActivity expandedDrawingActivity = (ExpandedDrawingActivity) target;
        LayerMenuController loadingBinding = (LayerMenuController) value;
        Iterable items = expandedDrawingActivity.getLayerItems();
        ArrayList nodeEditors = new ArrayList<>();
        for (Object item : items) {
          if (item instanceof ExpandedLayersController) {
            nodeEditors.add(item);
          }
        }
        // CollectionsKt.single throws if the layer items hold no ExpandedLayersController or more
        // than one, so exactly one must be present.
        ExpandedLayersController nodeEditorFragment = (ExpandedLayersController) CollectionsKt.single(nodeEditors);
        LinearLayout content = (LinearLayout) nodeEditorFragment.binding.root;
        Intrinsics.checkNotNullExpressionValue(content, "getRoot(...)");
        PopupBuilder popupBuilder = new PopupBuilder(expandedDrawingActivity);
        popupBuilder.width = ViewUtils.dpToRoundedPx(320);
        popupBuilder.height = -2;
        // prepare runs after the size is set and before the content, scroll view, anchor and
        // dismiss action are assigned; whatever build produces is this kind's result instead of
        // Unit.
        popupBuilder.prepare();
        popupBuilder.setContent(content);
        NestedScrollView root = (NestedScrollView) loadingBinding.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        popupBuilder.scrollView = root;
        popupBuilder.anchor = expandedDrawingActivity.getBinding().anchorView;
        popupBuilder.dismissAction = new ActionWrapper(13, loadingBinding);
        return popupBuilder.build();
      default:
        // Any kind outside 0 to 8 lands here: the provider factory is invoked first, and only
        // afterwards is the selection extension registered on the environment.
        ProviderFactory providerFactory = (ProviderFactory) target;
        BaseEnvironment environment = (BaseEnvironment) this.value;
        providerFactory.invoke();
        environment.extensions.register(U9.A_2.a.b(SelectionExtension.class));
        return unit;
    }
  }
}

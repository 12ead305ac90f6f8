/*
 * Maps a kind number to one fixed write on a BrushEditorState, so each instance acts as a
 * parameterless callback. Kinds 0 and 6 set previewState true or false, 1 and 8 set stampState
 * true or false, 3 sets lockState false and 5 clears nameState; 2, 4 and 7 also point sizeState at
 * Stamp, StampTexture or StrokeTexture.
 */
package app.sketch.editor;

import app.brush3.BrushEditorState;
import brusheditor.BrushTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
  public final int kind;
  public final BrushEditorState stateHolder;

  public StateResetAction(BrushEditorState stateHolder, int kind) {
    this.kind = kind;
    this.stateHolder = stateHolder;
  }

  @Override
  public final Object invoke() {
    int k = this.kind;
    Unit unit = Unit.INSTANCE;
    BrushEditorState editorState = this.stateHolder;
    switch (k) {
      case 0:
        editorState.previewState.setValue(Boolean.TRUE);
        return unit;
      case 1:
        editorState.stampState.setValue(Boolean.TRUE);
        return unit;
      case 2:
        // lockState is cleared as in kind 3, then sizeState moves to Stamp.
        editorState.lockState.setValue(Boolean.FALSE);
        BrushTarget value = BrushTarget.Stamp;
        editorState.sizeState.setValue(value);
        return unit;
      case 3:
        editorState.lockState.setValue(Boolean.FALSE);
        return unit;
      case 4:
        editorState.previewState.setValue(Boolean.FALSE);
        BrushTarget value1 = BrushTarget.StampTexture;
        editorState.sizeState.setValue(value1);
        return unit;
      case 5:
        editorState.nameState.setValue(null);
        return unit;
      case 6:
        editorState.previewState.setValue(Boolean.FALSE);
        return unit;
      case 7:
        editorState.stampState.setValue(Boolean.FALSE);
        BrushTarget value2 = BrushTarget.StrokeTexture;
        editorState.sizeState.setValue(value2);
        return unit;
      case 8:
        editorState.stampState.setValue(Boolean.FALSE);
        return unit;
      // Any kind above 8, or a negative one, sets lockState true.
      default:
        editorState.lockState.setValue(Boolean.TRUE);
        return unit;
    }
  }
}

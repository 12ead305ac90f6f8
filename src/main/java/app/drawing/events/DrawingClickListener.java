/*
 * Maps each selector to one click action on the drawing activity, so one class can serve every
 * button in the layout. Several selectors share an action in pairs (1 and 3, 7 and 8, 9 and 10, 11
 * and 12, 16 and 17, 21 and 22, 23 and the default), which lets two views start the same action.
 * Every action that picks a tool or color is followed by updateToolSelection so the tool highlight
 * matches the new state, while undo, redo, bar, image, configuration and slot actions skip that
 * refresh.
 */
package app.drawing.events;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;

public final class DrawingClickListener implements View.OnClickListener {

    /** Chooses which action a click runs. */
    public final int selector;

    public final CompactDrawingActivity activity;

    /**
     * The selector never changes after construction. Values 0 to 23 each have a case, and any
     * other value, including a negative one, runs the selection branch.
     */
    public DrawingClickListener(CompactDrawingActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DrawingPageActivity drawingPageActivity = this.activity;
        switch (this.selector) {
            case 0:
                int i = CompactDrawingActivity.STATIC_INIT;
                // Resets the canvas transformation and leaves the tool selection as it is.
                drawingPageActivity.onResetTransformationClick();
                return;
            case 1:
                int i2 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.onAddImageClick();
                return;
            case 2:
                int i3 = CompactDrawingActivity.STATIC_INIT;
                // Selectors 2 and 4 both call setBarsVisible and differ only in its argument: 2
                // hides the bars, 4 shows them.
                drawingPageActivity.setBarsVisible(false);
                return;
            case 3:
                int i4 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.onAddImageClick();
                return;
            case 4:
                int i5 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.setBarsVisible(true);
                return;
            case 5:
                int i6 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.onToggleLayersBarClick();
                return;
            case 6:
                int i7 = CompactDrawingActivity.STATIC_INIT;
                ((MutableLiveData) drawingPageActivity.getViewModel().eState.requested).setValue(Boolean.TRUE);
                return;
            case 7:
                int i8 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.onBrushConfigurationClick();
                return;
            case 8:
                int i9 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.onBrushConfigurationClick();
                return;
            case 9:
                int i10 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.onBrushIconClick();
                // The refresh comes after the click handler so it reads the tool state that
                // handler just changed; swapping the two calls would highlight the previous tool.
                drawingPageActivity.updateToolSelection();
                return;
            case 10:
                int i11 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.onBrushIconClick();
                drawingPageActivity.updateToolSelection();
                return;
            case 11:
                int i12 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.onFillToolIconClick();
                drawingPageActivity.updateToolSelection();
                return;
            case 12:
                int i13 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.onFillToolIconClick();
                drawingPageActivity.updateToolSelection();
                return;
            case 13:
                int i14 = CompactDrawingActivity.STATIC_INIT;
                // Undo, eraser switch and redo (selectors 13 to 15) do not touch the tool
                // highlight.
                drawingPageActivity.onUndoClick();
                return;
            case 14:
                int i15 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.onEraserSwitchClick();
                return;
            case 15:
                int i16 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.onRedoClick();
                return;
            case 16:
                int i17 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.onSelectedColorClick();
                // Choosing the selected color also refreshes the highlight, like the tool buttons.
                drawingPageActivity.updateToolSelection();
                return;
            case 17:
                int i18 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.onSelectedColorClick();
                drawingPageActivity.updateToolSelection();
                return;
            case 18:
                int i19 = CompactDrawingActivity.STATIC_INIT;
                // Selectors 18, 19 and 20 select brush slots 1, 2 and 3.
                drawingPageActivity.onBrushSlotClick(1);
                return;
            case 19:
                int i20 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.onBrushSlotClick(2);
                return;
            case 20:
                int i21 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.onBrushSlotClick(3);
                return;
            case 21:
                int i22 = CompactDrawingActivity.STATIC_INIT;
                // Selectors 21 and 22 both start the transformation tool and then refresh the
                // highlight.
                drawingPageActivity.onTransformationToolClick();
                drawingPageActivity.updateToolSelection();
                return;
            case 22:
                int i23 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.onTransformationToolClick();
                drawingPageActivity.updateToolSelection();
                return;
            case 23:
                int i24 = CompactDrawingActivity.STATIC_INIT;
                drawingPageActivity.onSelectionToolClick();
                drawingPageActivity.updateToolSelection();
                return;
            default:
                int i25 = CompactDrawingActivity.STATIC_INIT;
                // Any selector outside 0 to 23 ends up here and behaves exactly like 23.
                drawingPageActivity.onSelectionToolClick();
                drawingPageActivity.updateToolSelection();
                return;
        }
    }
}

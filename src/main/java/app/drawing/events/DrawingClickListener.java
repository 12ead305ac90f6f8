package app.drawing.events;

import android.view.View;

/**
 * One listener class serves the drawing page's toolbar buttons: the code given at construction
 * picks the action. A button and its twin in the second bar ("2") get different codes that run the
 * same action: 0 fit to screen, 1/3 add image, 2 hide and 4 show the tool bars, 5 layers bar,
 * 6 more options, 7/8 brush settings, 9/10 brush, 11/12 fill, 13 undo, 14 brush/eraser switch,
 * 15 redo, 16/17 colour, 18/19/20 brush slots 1-3, 21/22 transform, 23/24 selection.
 */
public final class DrawingClickListener implements View.OnClickListener {
    public final int selector;
    public final DrawingPageActivity activity;

    public DrawingClickListener(DrawingPageActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DrawingPageActivity page = this.activity;
        switch (this.selector) {
            case 0:
                page.onResetTransformationClick();
                return;
            case 1:
            case 3:
                page.onAddImageClick();
                return;
            case 2:
                page.setBarsVisible(false);
                return;
            case 4:
                page.setBarsVisible(true);
                return;
            case 5:
                page.onToggleLayersBarClick();
                return;
            case 6:
                page.onMoreOptionsClick();
                return;
            case 7:
            case 8:
                page.onBrushConfigurationClick();
                return;
            case 9:
            case 10:
                page.onBrushIconClick();
                return;
            case 11:
            case 12:
                page.onFillToolIconClick();
                return;
            case 13:
                page.onUndoClick();
                return;
            case 14:
                page.onEraserSwitchClick();
                return;
            case 15:
                page.onRedoClick();
                return;
            case 16:
            case 17:
                page.onSelectedColorClick();
                return;
            case 18:
            case 19:
            case 20:
                page.onBrushSlotClick(this.selector - 18);
                return;
            case 21:
            case 22:
                page.onTransformationToolClick();
                return;
            default:
                page.onSelectionToolClick();
        }
    }
}

/*
 * Routes a click to one handler of an ExpandedDrawingActivity, chosen by the integer fixed at
 * construction, so one listener class can serve many buttons. Each instance holds one id and one
 * activity, and onClick only dispatches without keeping any state of its own.
 */
package app.drawing.events;

import android.view.View;

import androidx.lifecycle.G_2;

import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;

public final class DrawingClickListener2 implements View.OnClickListener {
    /**
     * Fixed per button: values 0 to 16 each pick a handler, and any other value falls to the
     * default branch.
     */
    public final int actionId;
    public final ExpandedDrawingActivity activity;

    public DrawingClickListener2(ExpandedDrawingActivity expandedDrawingActivity, int i) {
        this.actionId = i;
        this.activity = expandedDrawingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 2, 3, 9, 11 and 12 also call maybeShowAd after their handler, so an interstitial can
        // follow those buttons; the other ids never call it.
        switch (this.actionId) {
            case 0:
                this.activity.onResetTransformationClick();
                break;
            case 1:
                this.activity.onBrushConfigurationClick();
                break;
            case 2:
                this.activity.onBrushIconClick();
                this.activity.maybeShowAd();
                break;
            case 3:
                this.activity.onFillToolIconClick();
                this.activity.maybeShowAd();
                break;
            case 4:
                this.activity.onEraserSwitchClick();
                break;
            case 5:
                // Ids 5, 6 and 10 map to brush slots 1, 2 and 3, so slot numbers here start at 1
                // and id 10 means slot 3.
                this.activity.onBrushSlotClick(1);
                break;
            case 6:
                this.activity.onBrushSlotClick(2);
                break;
            case 7:
                this.activity.onUndoClick();
                break;
            case 8:
                this.activity.onRedoClick();
                break;
            case 9:
                this.activity.onSelectedColorClick();
                this.activity.maybeShowAd();
                break;
            case 10:
                this.activity.onBrushSlotClick(3);
                break;
            case 11:
                this.activity.onTransformationToolClick();
                this.activity.maybeShowAd();
                break;
            case 12:
                this.activity.onSelectionToolClick();
                this.activity.maybeShowAd();
                break;
            case 13:
                this.activity.onAddImageClick();
                break;
            case 14:
                // Ids 14 and 15 share one setter: 14 passes false and 15 passes true.
                this.activity.setBarsVisible(false);
                break;
            case 15:
                this.activity.setBarsVisible(true);
                break;
            case 16:
                this.activity.onToggleLayersBarClick();
                break;
            // Any id outside 0..16, for example 17 or -1, sets the view model's jobQueue.a_3 flag
            // to TRUE instead of failing.
            default:
                ((G_2) this.activity.getViewModel().jobQueue.a_3).k(Boolean.TRUE);
                break;
        }
    }
}

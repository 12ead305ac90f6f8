package panels;

import android.view.View;
import android.widget.LinearLayout;

import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;

/**
 * Builds the tablet page's layers panel (layers.ExpandedLayersController): its size (px; -1 the full height of
 * the page's popup container), its content, the button it belongs to and the view it sits beside.
 */
public final class LayersPanelBuilder {
    public final ExpandedDrawingActivity activity;
    public int width = -2;
    public int height = -2;
    public LinearLayout rootView;
    public View anchorView;
    public View target;
    public boolean dismissOnOutside = true;

    public LayersPanelBuilder(ExpandedDrawingActivity activity) {
        this.activity = activity;
    }

    /** The button that shows the panel (the page's layers button). */
    public void setTarget(View target) {
        this.target = target;
    }

    public LayersPanel build() {
        return new LayersPanel(activity.binding.popupWindowsRoot, rootView, anchorView, target, width, height, dismissOnOutside);
    }
}

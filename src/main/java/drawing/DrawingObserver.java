package drawing;

import androidx.lifecycle.Observer;

import bindings.ExpandedDrawingBinding;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;

/**
 * Observers of the tablet drawing page: 0 the current brush changed (the eraser-switch icon shows
 * brush or eraser), 1 the tool changed (the eraser-switch icon, plain with the fill tool, and the
 * tool icons' tints, as the phone page's app.drawing.events.ActivityObserver 1 does).
 */
public final class DrawingObserver implements Observer {
    public final ExpandedDrawingActivity activity;
    public final ExpandedDrawingBinding binding;
    public final int kind;

    public DrawingObserver(ExpandedDrawingActivity activity, ExpandedDrawingBinding binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.kind == 0) {
            this.activity.updateEraserSwitchIcon(this.binding.brushEraserSwitchIcon);
        } else {
            this.activity.updateEraserSwitchIcon(this.binding.brushEraserSwitchIcon);
            this.activity.updateToolTints();
        }
    }
}

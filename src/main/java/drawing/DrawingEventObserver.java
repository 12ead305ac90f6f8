package drawing;

import androidx.lifecycle.Observer;

import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import databinding.CompactDrawingBinding;

/**
 * Observers of the phone drawing page. 0: an event of the drawing (a tool opened or closed): the
 * tool bar is refreshed. 1: the mode (drawing or fill) changed: the tool icons are tinted again.
 */
public final class DrawingEventObserver implements Observer {
    public final CompactDrawingActivity activity;
    public final CompactDrawingBinding binding;
    public final int kind;

    public DrawingEventObserver(CompactDrawingActivity activity, CompactDrawingBinding binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.kind == 0) {
            this.activity.refreshToolbar();
        } else {
            this.activity.updateIconTints();
        }
    }
}

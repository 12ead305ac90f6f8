package observers;

import androidx.lifecycle.Observer;

import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;

/** 6 (the tablet page): the selected brush slot changed: the tool icons are tinted again. */
public final class SlotObserver implements Observer {
    public final int kind;
    public final ExpandedDrawingActivity activity;

    public SlotObserver(int kind, ExpandedDrawingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        this.activity.updateToolTints();
    }
}

package actions;

import androidx.lifecycle.Observer;

import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;

/** Observers of the drawing page's editor values. 4 (the phone page): the brush slot changed: the tool icons are tinted again. */
public final class EditorAction implements Observer {
    public final int kind;
    public final Object target;

    public EditorAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        ((CompactDrawingActivity) this.target).updateIconTints();
    }
}

/*
 * Mirrors a Boolean LiveData onto the undo button (selector 0) or the redo button (any other
 * value).
 */
package app.drawing.events;

import androidx.lifecycle.Observer;

import databinding.CompactDrawingBinding;

import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;

public final class EnabledObserver implements Observer {

    /** 0 drives the undo button, anything else the redo button. */
    public final int selector;

    public final CompactDrawingBinding binding;

    public EnabledObserver(CompactDrawingBinding compactDrawingBinding, int i) {
        this.selector = i;
        this.binding = compactDrawingBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        CompactDrawingBinding compactDrawingBinding = this.binding;
        // The value is unboxed before the switch, so a null value throws for either button and
        // nothing changes.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.selector) {
            case 0:
                int i = CompactDrawingActivity.STATIC_INIT;
                compactDrawingBinding.undoButton.setEnabled(booleanValue);
                return;
            default:
                int i2 = CompactDrawingActivity.STATIC_INIT;
                compactDrawingBinding.redoButton.setEnabled(booleanValue);
                return;
        }
    }
}

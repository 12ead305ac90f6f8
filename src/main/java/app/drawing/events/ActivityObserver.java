package app.drawing.events;

import androidx.lifecycle.Observer;

import databinding.CompactDrawingBinding;
import modes.Mode;

import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Refreshes the eraser-switch icon when the observed brush (0) or mode (1) changes.
 */
public final class ActivityObserver implements Observer {

    /** Chooses which value type this observer expects. */
    public final int selector;

    public final CompactDrawingActivity activity;

    public final CompactDrawingBinding binding;

    public ActivityObserver(CompactDrawingActivity drawingActivity, CompactDrawingBinding compactDrawingBinding, int i) {
        this.selector = i;
        this.activity = drawingActivity;
        this.binding = compactDrawingBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        CompactDrawingActivity drawingActivity = this.activity;
        CompactDrawingBinding compactDrawingBinding = this.binding;
        switch (this.selector) {
            // Selector 0 expects an Integer. The getClass call throws on null, so a null value
            // never reaches the update.
            case 0:
                ((Integer) obj).getClass();
                int i = CompactDrawingActivity.STATIC_INIT;
                drawingActivity.updateSelectedColor(compactDrawingBinding.colorView);
                return;
            default:
                // Other selectors expect the mode, and a null value throws. Tool tints are
                // refreshed along with the icon.
                Mode paintSettings = (Mode) obj;
                int i2 = CompactDrawingActivity.STATIC_INIT;
                Intrinsics.checkNotNullParameter(paintSettings, "it");
                drawingActivity.updateSelectedColor(compactDrawingBinding.colorView);
                drawingActivity.updateToolTints();
                return;
        }
    }
}

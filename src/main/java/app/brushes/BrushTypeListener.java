/*
 * Maps a checked type toggle in the brush settings to Brush.Type Normal, Eraser or Smudge, then
 * applies that type to the brush engine through BrushSlots. Events with z false do nothing. A
 * button id that matches none of the three throws a plain Exception, which sneakyThrow rethrows
 * without a declared checked type.
 */
package app.brushes;

import app.brushes2.BrushSlots;
import brushedit.BrushTypeChange;
import panels.BrushSettingsBinding;
import toggles.TypeToggleListener;

import com.dalnono.brushtool.model.Brush;

public final class BrushTypeListener implements TypeToggleListener {
    public final BrushSettingsBinding binding;
    public final BrushesController panel;

    public BrushTypeListener(BrushSettingsBinding caltaZoBinding, BrushesController brushesController) {
        this.binding = caltaZoBinding;
        this.panel = brushesController;
    }

    @Override // toggles.TypeToggleListener
    public final void onTypeChanged(int i, boolean z) {
        try {
            Brush.Type type;
            if (z) {
                BrushSettingsBinding caltaZoBinding = this.binding;
                // The ids are compared against the three buttons of this settings binding, so a
                // toggle from any other group reaches the throw.
                if (i == caltaZoBinding.normalButton.getId()) {
                    type = Brush.Type.Normal;
                } else if (i == caltaZoBinding.eraserButton.getId()) {
                    type = Brush.Type.Eraser;
                } else if (i == caltaZoBinding.smudgeButton.getId()) {
                    type = Brush.Type.Smudge;
                } else {
                    throw new Exception();
                }
                BrushesController brushesController = this.panel;
                // The change is applied only when the type differs from the selected brush's type,
                // so re-checking the current type does nothing.
                if (brushesController.getBrushState().selectedBrush.getType() != type) {
                    BrushSlots.applyBrushChange(brushesController.getBrushEngine(), new BrushTypeChange(3, type));
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast do nothing at runtime, so the original throwable propagates
        // unchanged whatever its class.
        throw (T) thrown;
    }
}

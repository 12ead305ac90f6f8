/*
 * Frees a paint handle when invoked and returns the unit value. For kind 0 or 1 the paint is
 * released only when its owner equals the checked string. Any other kind releases the paint
 * unconditionally.
 */
package renderer;

import checks.NullChecks;
import app.function.NullaryFunction;
import graphics.PaintHandle;
import unit.UnitValue;

public final class CleanupAction implements NullaryFunction {

    public final int kind;
    public final PaintHandle paint;

    public CleanupAction(PaintHandle paint, int i) {
        this.kind = i;
        this.paint = paint;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:

                // Only paints owned by the drawing renderer factory are released here
                if (NullChecks.areEqual(this.paint.owner, "DrawingRendererFactory")) {
                    this.paint.release();
                }
                return UnitValue.INSTANCE;

            // Any kind other than 0 or 1 skips the owner check.
            default:

                this.paint.release();
                return UnitValue.INSTANCE;
            
        }
    }
}

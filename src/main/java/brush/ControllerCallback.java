/*
 * Adapts slider drag start and end events from CompactSizeController into calls on its owner, and
 * always returns the unit value so it fits the UnaryFunction shape.
 */
package brush;

import android.view.View;

import app.function.UnaryFunction;

import unit.UnitValue;

// Kinds 0 and 2 refresh the scale when a drag starts; 1 and 3 hide the stamp preview when it ends.
public final class ControllerCallback implements UnaryFunction {

    public final CompactSizeController owner;
    public final int kind;

    public ControllerCallback(final CompactSizeController owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (kind) {
            case 0:
                ((Float) p0).floatValue();
                owner.updateScale();
                break;
            case 1:
                ((Float) p0).floatValue();
                owner.getStampSizeView().setVisibility(View.GONE);
                break;
            case 2:
                ((Float) p0).floatValue();
                owner.updateScale();
                break;
            default:
                ((Float) p0).floatValue();
                owner.getStampSizeView().setVisibility(View.GONE);
        }
        return UnitValue.INSTANCE;
    }
}

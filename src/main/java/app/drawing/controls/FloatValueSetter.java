/*
 * Function1 callback that writes each received color into a shared IntRef, taking the v_2 value's
 * field a and packing it with N_2.C; a reader of that IntRef sees the latest pick.
 */
package app.drawing.controls;

import E9.Unit;

import T9.Function1;

import U9.IntRef;

import u0.N_2;
import u0.v_2;

public final class FloatValueSetter implements Function1 {
    public final int kind;
    public final IntRef holder;

    public FloatValueSetter(IntRef holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    // Stores the received color as a packed ARGB int.
    @Override
    public final Object invoke(Object obj) {
        // Both kinds run identical code, so the value of kind does not change the result.
        switch (this.kind) {
            case 0:
                this.holder.element = N_2.C(((v_2) obj).a);
                return Unit.INSTANCE;
            default:
                this.holder.element = N_2.C(((v_2) obj).a);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Forwards each emitted Color2 to a ColorEditor through setColor; both variants do the same thing.
 */
package app.colorpicker.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ColorObserver implements Function1 {
    public final int variant;
    public final ColorEditor target;

    public ColorObserver(ColorEditor target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object invoke(Object o) {
        switch (variant) {
            case 0: {
                Color2 it = (Color2) o;
                // A null color makes checkNotNull throw a NullPointerException before setColor is
                // reached.
                Intrinsics.checkNotNull(it);
                target.setColor(it);
                break;
            }
            default: {
                Color2 it = (Color2) o;
                Intrinsics.checkNotNull(it);
                target.setColor(it);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

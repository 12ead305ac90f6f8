/*
 * Zero-argument action over a SurfaceHolder. Selector 0 passes the holder's current surface to the
 * a method of the object from n0(), and any other selector may pass null to that same call. Both
 * selectors return UnitValue.
 */
package app.drawing.environment;

import android.view.Surface;
import android.view.SurfaceHolder;

import app.function.NullaryFunction;

import java.util.Objects;

import lang.UnitValue;

public final class SurfaceAction implements NullaryFunction {
    public final int action;
    public final SurfaceHolder holder;

    public SurfaceAction(SurfaceHolder surfaceHolder, int i) {
        this.action = i;
        this.holder = surfaceHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                com.bumptech.glide.d_2.n0().a(this.holder.getSurface());
                return UnitValue.INSTANCE;
            default:
                // detach only if this holder's surface is the current one
                if (Objects.equals(this.holder.getSurface(), com.bumptech.glide.d_2.n0().c)) {
                    com.bumptech.glide.d_2.n0().a((Surface) null);
                }
                return UnitValue.INSTANCE;
        }
    }
}

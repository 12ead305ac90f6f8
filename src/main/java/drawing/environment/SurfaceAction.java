/*
 * Updates the environment's surface manager from a SurfaceHolder. Id 0 hands it the holder's
 * surface; any other id clears it, but only while the manager still holds this holder's surface,
 * so a surface set since then is left in place.
 */
package drawing.environment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import intrinsics.Intrinsics;

import android.view.SurfaceHolder;

import com.google.android.gms.internal.play_billing.EnvironmentAccessors;

public final class SurfaceAction implements Function0 {
    public final int classId;
    public final SurfaceHolder holder;

    public SurfaceAction(SurfaceHolder surfaceHolder, int i) {
        this.classId = i;
        this.holder = surfaceHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                EnvironmentAccessors.surfaceManager().setSurface(this.holder.getSurface());
                return Unit.INSTANCE;
            default:
                if (Intrinsics.areEqual(this.holder.getSurface(), EnvironmentAccessors.surfaceManager().surface)) {
                    EnvironmentAccessors.surfaceManager().setSurface(null);
                }
                return Unit.INSTANCE;
        }
    }
}

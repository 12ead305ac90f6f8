/*
 * Wraps a native symmetry object built from a target point's x and y, a symmetry count, an angle
 * and a radial flag. The handle from SymmetryKt.createSymmetry serves as the NativeMapper pointer,
 * and release passes that same handle to SymmetryKt.releaseSymmetry.
 */
package brush.tool.core;

import geometry.ImageTarget;

import com.dalnono.brushtool.SymmetryKt;

import org.jetbrains.annotations.NotNull;

import natives.NativeMapper;

public final class SymmetryParams implements NativeMapper {

    /**
     * The handle returned by createSymmetry, exposed unchanged by getNativePtr.
     */
    public final long encodedSymmetry;

    public SymmetryParams(
            @NotNull ImageTarget preferedTargets,
            int symmetryCount,
            float angle,
            boolean isRadial
    ) {
        this.encodedSymmetry = SymmetryKt.createSymmetry(
                preferedTargets.x,
                preferedTargets.y,
                symmetryCount,
                angle,
                isRadial
        );
    }

    @Override
    public long getNativePtr() {
        return encodedSymmetry;
    }

    @Override
    public void release() {
        SymmetryKt.releaseSymmetry(encodedSymmetry);
    }
}

package F;

import remap.Jvm;

/** androidx.compose.foundation.lazy.grid.GridCells.Adaptive under its shrunk name (minSize as float Dp): real = the library's. */
public final class a_2 {
    public final androidx.compose.foundation.lazy.grid.GridCells real;

    public a_2(float minSize) {
        real = (androidx.compose.foundation.lazy.grid.GridCells) Jvm.call(Jvm.constructor(androidx.compose.foundation.lazy.grid.GridCells.Adaptive.class,
                float.class, kotlin.jvm.internal.DefaultConstructorMarker.class), minSize, null);
    }
}

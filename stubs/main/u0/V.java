package u0;

import androidx.compose.ui.graphics.SolidColor;

/** androidx.compose.ui.graphics.SolidColor under its shrunk name: real = the library's brush of that colour. */
public final class V {
    public final SolidColor real;

    public V(long color) {
        this.real = (SolidColor) remap.Jvm.call(remap.Jvm.constructor(SolidColor.class, long.class, kotlin.jvm.internal.DefaultConstructorMarker.class), color, null);
    }
}

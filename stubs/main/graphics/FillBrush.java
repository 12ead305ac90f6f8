package graphics;

import androidx.compose.ui.graphics.SolidColor;

/** androidx.compose.ui.graphics.SolidColor under a made-up name: real = the library's brush of that colour. */
public final class FillBrush {
    public final SolidColor real;

    public FillBrush(long color) {
        this.real = (SolidColor) remap.Jvm.call(remap.Jvm.constructor(SolidColor.class, long.class, kotlin.jvm.internal.DefaultConstructorMarker.class), color, null);
    }
}

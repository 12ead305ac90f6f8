package graphics;

import androidx.compose.ui.graphics.Color;

/** androidx.compose.ui.graphics.Color.Companion under a made-up name: defaultColor = Color.Black (packed long). */
public final class Colors {
    public static final long defaultColor = (Long) remap.Jvm.call(remap.Jvm.findVirtual(Color.Companion.class, "getBlack-0d7_KjU", long.class), Color.Companion);
}

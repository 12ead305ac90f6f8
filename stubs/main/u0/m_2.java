package u0;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.ui.graphics.BlendModeColorFilter under its shrunk name (color, blendMode, the platform filter): real = ColorFilter.tint(color, blendMode). */
public final class m_2 {
    private static final MethodHandle TINT = Jvm.findVirtual(androidx.compose.ui.graphics.ColorFilter.Companion.class, "tint-xETnrds",
            androidx.compose.ui.graphics.ColorFilter.class, long.class, int.class);
    public final androidx.compose.ui.graphics.ColorFilter real;

    /**
     * Ignores platformFilter, whereas Compose's BlendModeColorFilter keeps it as its native
     * filter.
     */
    public m_2(long color, int blendMode, android.graphics.ColorFilter platformFilter) {
        real = (androidx.compose.ui.graphics.ColorFilter) Jvm.call(TINT, androidx.compose.ui.graphics.ColorFilter.Companion, color, blendMode);
    }
}

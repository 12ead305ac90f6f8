package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.foundation's BackgroundKt and ClickableKt under a shrunk name. */
public final class a_2 {
    private static final MethodHandle BACKGROUND = Jvm.find(BackgroundKt.class, "background-bw27NRU", Modifier.class, Modifier.class, long.class,
            androidx.compose.ui.graphics.Shape.class);
    private static final MethodHandle CLICKABLE = Jvm.find(ClickableKt.class, "clickable-XHw0xAI$default", Modifier.class, Modifier.class,
            boolean.class, String.class, androidx.compose.ui.semantics.Role.class, kotlin.jvm.functions.Function0.class, int.class, Object.class);

    /** background(color, shape) */
    public static n0.r_2 a(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return (n0.r_2) Jvm.call(BACKGROUND, modifier, color, shape);
    }

    /** clickable(enabled, onClickLabel, onClick), the arguments whose bit is set in mask (1, 2, 4 = role) left at their default */
    public static n0.r_2 d(Modifier modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick, int mask) {
        // Role always goes as null here.
        return (n0.r_2) Jvm.call(CLICKABLE, modifier, enabled, onClickLabel, null, onClick, mask, null);
    }
    private static final MethodHandle COMBINED_CLICKABLE = Jvm.find(ClickableKt.class, "combinedClickable-cJG_KMw$default", Modifier.class,
            Modifier.class, boolean.class, String.class, androidx.compose.ui.semantics.Role.class, String.class, kotlin.jvm.functions.Function0.class,
            kotlin.jvm.functions.Function0.class, kotlin.jvm.functions.Function0.class, int.class, Object.class);

    /** combinedClickable(onLongClick = onLongClick, onClick = onClick) */
    public static n0.r_2 e(Modifier modifier, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick) {
        // Mask 0x2F (1+2+4+8+32) defaults enabled, both labels, role and onDoubleClick, so the
        // false passed is ignored and the element stays enabled.
        return (n0.r_2) Jvm.call(COMBINED_CLICKABLE, modifier, false, null, null, null, onLongClick, null, onClick, 0x2F, null);
    }
}

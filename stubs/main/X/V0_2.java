package X;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** Material3 functions that R8 merged into one holder (X.V0_2): dividers and the text button. */
public final class V0_2 {
    private static final MethodHandle HORIZONTAL = Jvm.find(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo",
            void.class, Modifier.class, float.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle VERTICAL = Jvm.find(androidx.compose.material3.DividerKt.class, "VerticalDivider-9IZ8Weo",
            void.class, Modifier.class, float.class, long.class, Composer.class, int.class, int.class);

    /** The default mask of a divider call: a null modifier, a 0 thickness and a 0 colour take the library's defaults. */
    private static int defaults(Modifier modifier, float thickness, long color) {
        return (modifier == null ? 1 : 0) | (thickness == 0f ? 2 : 0) | (color == 0L ? 4 : 0);
    }

    /** HorizontalDivider(modifier, thickness, color) */
    public static void g(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        Jvm.call(HORIZONTAL, modifier, thickness, color, composer, changed, defaults(modifier, thickness, color));
    }

    /** VerticalDivider(modifier, thickness, color) */
    public static void k(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        Jvm.call(VERTICAL, modifier, thickness, color, composer, changed, defaults(modifier, thickness, color));
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, content); R8 dropped the parameters the app never sets
     * (border, contentPadding, interactionSource), and the changed flags and default mask keep the library's positions.
     */
    public static void j(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int mask) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content,
                composer, changed, mask);
    }

    /**
     * OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content); R8 dropped contentPadding and
     * interactionSource (left at their defaults), the changed flags and default mask keep the library's positions.
     */
    public static void h(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation,
            androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int mask) {
        androidx.compose.material3.ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content,
                composer, changed, mask | 0x180);
    }

    private static final MethodHandle CARD_ELEVATION = Jvm.findVirtual(androidx.compose.material3.CardDefaults.class, "cardElevation-aqJV_2Y",
            androidx.compose.material3.CardElevation.class, float.class, float.class, float.class, float.class, float.class, float.class,
            Composer.class, int.class, int.class);

    /** CardDefaults.cardElevation(defaultElevation), the arguments whose bit is set in mask (62: all but the first) at their defaults */
    public static D_2 m(int mask, float defaultElevation) { return new D_2(defaultElevation); }

    /** Card(modifier, shape, colors, elevation, content); R8 dropped border (left at its default); the changed flags and default mask keep the library's positions. */
    public static void d(Modifier modifier, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.CardColors colors, D_2 elevation,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int mask) {
        androidx.compose.material3.CardElevation real = elevation == null ? null : (androidx.compose.material3.CardElevation) Jvm.call(CARD_ELEVATION,
                androidx.compose.material3.CardDefaults.INSTANCE, elevation.a, 0f, 0f, 0f, 0f, 0f, composer, 0, 62);
        androidx.compose.material3.CardKt.Card(modifier, shape, colors, real, null, content, composer, changed, mask | 0x10);
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); R8 dropped the
     * interaction source, and the changed flags and default mask keep the library's positions.
     */
    public static void b(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation,
            androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int mask) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null,
                content, composer, changed, mask);
    }
}

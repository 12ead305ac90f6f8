package X;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** androidx.compose.material3.CheckboxKt under its shrunk name: hands on to Checkbox. */
public final class L_2 {
    private L_2() {
    }

    /**
     * Checkbox(checked, onCheckedChange, modifier, enabled, colors); R8 dropped the interaction source and the default
     * mask: a null modifier and null colors take the library's defaults, and the checkbox is enabled.
     */
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier, boolean flag,
            androidx.compose.material3.CheckboxColors colors, Composer composer, int changed) {
        int mask = (modifier == null ? 4 : 0) | 8 | (colors == null ? 16 : 0) | 32;
        androidx.compose.material3.CheckboxKt.Checkbox(checked, onCheckedChange, modifier, true, colors, null, composer, changed, mask);
    }
}

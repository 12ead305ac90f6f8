package L;

import androidx.compose.foundation.text.KeyboardOptions;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/**
 * androidx.compose.foundation.text.KeyboardOptions as R8's constructors make it: (keyboardType, imeAction, default mask), and
 * (default mask) alone, whose values R8 folded in: a text field that moves on to the next one. Hands on to KeyboardOptions.
 */
public final class Q_2 {
    /** KeyboardType.Text and ImeAction.Next, in their raw values. */
    private static final int TEXT = 1;
    private static final int NEXT = 6;

    /** KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction, platformImeOptions, showKeyboardOnFocus, hintLocales) */
    private static final MethodHandle NEW = Jvm.constructor(KeyboardOptions.class, int.class, Boolean.class, int.class, int.class,
            androidx.compose.ui.text.input.PlatformImeOptions.class, Boolean.class, androidx.compose.ui.text.intl.LocaleList.class,
            kotlin.jvm.internal.DefaultConstructorMarker.class);

    public final KeyboardOptions options;

    public Q_2(int keyboardType, int imeAction, int mask) {
        // Capitalization -1 is Unspecified; the nulls take the library's defaults.
        this.options = (KeyboardOptions) Jvm.call(NEW, -1, null, keyboardType, imeAction, null, null, null, null);
    }

    public Q_2(int mask) {
        this(TEXT, NEXT, mask);
    }
}

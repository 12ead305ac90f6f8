package mb;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (the __StringsJVMKt part) under its shrunk name. */
public final class p_2 {
    public static boolean j0(String s, String suffix, boolean ignoreCase) { return StringsKt.endsWith(s, suffix, ignoreCase); }
    public static Integer s0(String s) { return StringsKt.toIntOrNull(s); }
    public static String p0(String s, String oldValue, String newValue) { return StringsKt.replace(s, oldValue, newValue, false); }
    public static boolean r0(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }
    public static String o0(String s, char oldChar, char newChar) { return StringsKt.replace(s, oldChar, newChar, false); }
}

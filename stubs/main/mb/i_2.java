package mb;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (the __StringsKt part) under its shrunk name. */
public final class i_2 {
    public static boolean G0(CharSequence s) { return StringsKt.isBlank(s); }
    public static String N0(String s, String suffix) { return StringsKt.removeSuffix(s, suffix); }
    public static String V0(char delimiter, String s, String missingDelimiterValue) { return StringsKt.substringAfterLast(s, delimiter, missingDelimiterValue); }
    public static String Y0(String s, char delimiter) { return StringsKt.substringBeforeLast(s, delimiter, s); }

    public static String M0(String s, String prefix) { return StringsKt.removePrefix(s, prefix); }
    public static CharSequence b1(CharSequence s) { return StringsKt.trim(s); }
}

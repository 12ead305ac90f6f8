package text;

/** kotlin.text.StringsKt under a made-up name. */
public final class Strings {
    public static String concat(String s, String other) { return s.concat(other); }
    public static String removeSuffix(String s, String suffix) { return kotlin.text.StringsKt.removeSuffix(s, suffix); }
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase); }
    public static Integer toIntOrNull(String s) { return kotlin.text.StringsKt.toIntOrNull(s); }
}

package text;

/** kotlin.text.StringsKt under a made-up name: replace = replace(s, old, new, ignoreCase = false). */
public final class StringExtensions {
    public static String replace(String s, String oldValue, String newValue) { return kotlin.text.StringsKt.replace(s, oldValue, newValue, false); }
}

package strings;

/** kotlin.text.StringsKt.startsWith(String, String, ignoreCase) under a made-up name. */
public final class StringPrefix {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase); }
}

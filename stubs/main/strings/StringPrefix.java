package strings;

/** kotlin.text.StringsKt.startsWith under a made-up name. */
public final class StringPrefix {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase); }
}

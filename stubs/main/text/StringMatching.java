package text;

/** kotlin.text.StringsKt under a made-up name. */
public final class StringMatching {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase); }
}

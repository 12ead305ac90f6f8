package text;

/** kotlin.text.StringsKt under a made-up name: startsWith with its default (case kept). */
public final class StringChecks {
    public static boolean startsWith(String s, String prefix) { return kotlin.text.StringsKt.startsWith(s, prefix, false); }
}

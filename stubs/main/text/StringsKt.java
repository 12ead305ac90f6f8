package text;

/** kotlin.text.StringsKt under a made-up name: trim. */
public final class StringsKt {
    public static String take(String s, int n) { return kotlin.text.StringsKt.take(s, n); }
    public static CharSequence trim(CharSequence s) { return kotlin.text.StringsKt.trim(s); }

    public static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
}

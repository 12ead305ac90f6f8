package text;

/** kotlin.text.StringsKt under a made-up name: trim. */
public final class StringsKt {
    public static CharSequence trim(CharSequence s) { return kotlin.text.StringsKt.trim(s); }
}

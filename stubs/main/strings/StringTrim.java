package strings;

/** kotlin.text.StringsKt.trim(CharSequence) under a made-up name. */
public final class StringTrim {
    public static CharSequence trim(String text) { return kotlin.text.StringsKt.trim((CharSequence) text); }
}

package strings;

/** kotlin.text.StringsKt.trim under a made-up name. */
public final class StringTrim {
    public static String trim(String s) { return kotlin.text.StringsKt.trim((CharSequence) s).toString(); }
}

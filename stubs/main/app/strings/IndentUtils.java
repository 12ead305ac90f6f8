package app.strings;

/** kotlin.text.StringsKt under a shrunk name: trimIndent hands on to it. */
public abstract class IndentUtils {
    public static String trimIndent(String text) { return kotlin.text.StringsKt.trimIndent(text); }
}

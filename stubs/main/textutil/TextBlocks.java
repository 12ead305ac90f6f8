package textutil;

/** kotlin.text.StringsKt.trimIndent under a made-up name. */
public final class TextBlocks {
    public static String trimIndent(String text) { return kotlin.text.StringsKt.trimIndent(text); }
}

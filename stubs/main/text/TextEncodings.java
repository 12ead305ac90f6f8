package text;

/** kotlin.text.Charsets under a made-up name: the default charset is UTF-8. */
public final class TextEncodings {
    public static final java.nio.charset.Charset defaultCharset = kotlin.text.Charsets.UTF_8;
}

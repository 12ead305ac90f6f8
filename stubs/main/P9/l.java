package P9;

/** kotlin.io.FilesKt under its shrunk name. */
public final class l {
    /** readBytes */
    public static byte[] h0(java.io.File file) { return kotlin.io.FilesKt.readBytes(file); }
    /** readText (UTF-8) */
    public static String i0(java.io.File file) { return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8); }
}

package files;

/** kotlin.io.FilesKt under a made-up name: readText (UTF-8) hands on to it. */
public final class FileReading {
    public static String readText(java.io.File file) { return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8); }
}

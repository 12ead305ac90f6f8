package files;

/** kotlin.io.FilesKt.readText (UTF-8) under a made-up name. */
public abstract class FileReading {
    public static String readText(java.io.File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }
}

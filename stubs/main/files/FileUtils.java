package files;

/** kotlin.io.FilesKt under a made-up name. */
public final class FileUtils {
    public static boolean deleteRecursively(java.io.File file) { return kotlin.io.FilesKt.deleteRecursively(file); }
}

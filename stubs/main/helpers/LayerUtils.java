package helpers;

/**
 * okio's ResourceFileSystem.keepPath (private in okio, so written here): a class-path root keeps every entry but
 * class files.
 */
public final class LayerUtils {
    public static boolean toIds(okio.Path path) {
        return !path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}

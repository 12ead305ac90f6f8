package app.bridge;

/** okio's File.toOkioPath() under a made-up name: hands on to okio.Path.Companion. */
public final class PathUtils {
    public static streams.CanonicalPath fromFile(java.io.File file) {
        return (streams.CanonicalPath) (Object) okio.Path.Companion.get(file, false);
    }
}

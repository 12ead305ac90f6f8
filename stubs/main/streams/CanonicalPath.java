package streams;

/** okio.Path under a made-up name (stubs/remap.txt maps it; separator = DIRECTORY_SEPARATOR). */
public final class CanonicalPath {
    public static final String separator = null;
}

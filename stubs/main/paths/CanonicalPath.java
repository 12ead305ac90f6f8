package paths;

/** okio.Path under a made-up name (stubs/remap.txt maps it): resolve = div, toFile. */
public abstract class CanonicalPath {
    public abstract CanonicalPath resolve(String child);

    public abstract java.io.File toFile();
}

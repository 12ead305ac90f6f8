package resources;

/**
 * okio's internal ResourceFileSystem under a made-up name: a wrapper of one, giving its class loader
 * and its system file system (private in the library: read by reflection). ROOT is the root path "/".
 */
public final class ClassLoaderSource {
    public static final streams.CanonicalPath ROOT = (streams.CanonicalPath) (Object) okio.Path.Companion.get("/", false);
    public final ClassLoader classLoader;
    public final streams.FileSystemRoot fileSystem;

    public ClassLoaderSource(okio.FileSystem real) {
        this.classLoader = (ClassLoader) field(real, "classLoader");
        this.fileSystem = (streams.FileSystemRoot) field(real, "systemFileSystem");
    }

    private static Object field(Object real, String name) {
        try {
            java.lang.reflect.Field field = real.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ResourceFileSystem." + name, e);
        }
    }
}

package paths;

/** okio.FileSystem's SYSTEM and SYSTEM_TEMPORARY_DIRECTORY under made-up names: hands on to them. */
public abstract class FileSystems {
    public static final FileSystem system = (FileSystem) (Object) okio.FileSystem.SYSTEM;
    public static final CanonicalPath baseDirectory = (CanonicalPath) (Object) okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY;
}

package resources;

/** okio's openZip under a made-up name: hands on to okio.internal.ZipFilesKt.openZip. */
public final class ZipUtils {
    public static streams.ZipRoot openZip(streams.CanonicalPath zipPath, streams.FileSystemRoot fileSystem, mappers.Mapper predicate) throws java.io.IOException {
        return (streams.ZipRoot) (Object) okio.internal.ZipFilesKt.openZip((okio.Path) (Object) zipPath, (okio.FileSystem) (Object) fileSystem, predicate);
    }
}

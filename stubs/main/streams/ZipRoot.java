package streams;

/** okio.ZipFileSystem under a made-up name (stubs/remap.txt maps it). */
public final class ZipRoot extends FileSystemRoot {
}

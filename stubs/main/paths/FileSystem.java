package paths;

/** okio.FileSystem under a made-up name (stubs/remap.txt maps it). */
public abstract class FileSystem {
}

package streams;

/** okio.BufferedSource under a made-up name (stubs/remap.txt maps it). */
public interface ByteSource extends Source {
}

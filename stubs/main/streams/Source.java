package streams;

/** okio.Source under a made-up name (stubs/remap.txt maps it). */
public interface Source extends java.io.Closeable {
}

package streams;

/** okio.PeekSource under a made-up name (stubs/remap.txt maps it): reads ahead in its upstream without using it up. */
public final class BufferedByteSource implements Source {
    public BufferedByteSource(ByteSource upstream) {
    }

    public void close() {
    }
}

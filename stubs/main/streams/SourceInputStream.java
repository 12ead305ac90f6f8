package streams;

/** okio's BufferedSource.inputStream() under a made-up name: the stream that the source gives. */
public final class SourceInputStream extends java.io.FilterInputStream {
    public SourceInputStream(ByteSource source) {
        super(((okio.BufferedSource) (Object) source).inputStream());
    }
}

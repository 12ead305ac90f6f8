package streams;

/** okio's Source.buffer() under a made-up name: hands on to okio.Okio.buffer. */
public final class SketchbookUtils {
    public static ByteSource asBufferedSink(Object source) {
        return (ByteSource) (Object) okio.Okio.buffer((okio.Source) (Object) source);
    }
}

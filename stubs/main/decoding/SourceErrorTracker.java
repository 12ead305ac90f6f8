package decoding;

/** Coil BitmapFactoryDecoder's ExceptionCatchingSource under a made-up name: keeps the read error that BitmapFactory would swallow. */
public final class SourceErrorTracker extends okio.ForwardingSource {
    public Exception exception;

    public SourceErrorTracker(streams.Source delegate) {
        super((okio.Source) (Object) delegate);
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            exception = e;
            throw e;
        }
    }
}

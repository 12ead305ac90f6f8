package exifio;

/**
 * Coil's ExifInterfaceInputStream under a made-up name: the stream that ExifInterface reads; it
 * answers available() with a large count, so that ExifInterface reads the whole header.
 */
public final class ExifStream extends java.io.FilterInputStream {
    public ExifStream(java.io.InputStream delegate) {
        super(delegate);
    }

    @Override
    public int available() {
        return 1073741824;
    }
}

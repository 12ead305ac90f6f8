package app.image;

/**
 * Images report their pixel format and free their resources on release.
 */
public interface Image {
    PixelFormat getFormat();

    void release();
}

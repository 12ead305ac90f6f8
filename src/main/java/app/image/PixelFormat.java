package app.image;

/** Pixel layouts of the images: 8 bits per channel, or half floats (wide colour). */
public enum PixelFormat {
    RGBA8,
    RGBAF16
}

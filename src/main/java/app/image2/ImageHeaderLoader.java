/*
 * Turns a native decode of a file into a CpuImage. The decoder's triple gives the handle, width
 * and height, and the pixel format is always RGBA8. A null or wrongly sized result yields null.
 */
package app.image2;

import app.image.CpuImage;
import app.image.PixelFormat;

import geometry.Size2;

import java.io.File;

import altezo.image.io.CPUImageDecoderKt;

public final class ImageHeaderLoader {
    // The decoder reports handle, width and height; null or anything else means decoding failed.
    public static CpuImage loadHeader(File file) {
        String path = file.getPath();
        long[] values = CPUImageDecoderKt.decodeFromFile(path);
        if (values == null || values.length != 3) {
            return null;
        }
        long handle = values[0];
        // Narrowing keeps only the low 32 bits of each dimension.
        int width = (int) values[1];
        int height = (int) values[2];
        Size2 size = new Size2(width, height);
        PixelFormat format = PixelFormat.RGBA8;
        return new CpuImage(handle, size, format);
    }
}

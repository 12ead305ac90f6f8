/*
 * Decodes image bytes, streams, files, descriptors and assets into ARGB_8888 Bitmaps held as
 * SkiaHandles.PixelsObj handles, and encodes those handles back through Bitmap.compress or a raw
 * RRAW dump. The nested shadows route the native entry points to these helpers. Decoders answer
 * {handle, width, height}, or null or an empty array on failure. The pixel helpers draw, read or
 * scan the Bitmap behind a handle.
 */
package sketchbook.shadows;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the app's image codec (libimage): PNG, JPEG and WebP through BitmapFactory and
 * Bitmap.compress; the app's own "rasmraw" (.rraw) as "RRAW", width, height (big-endian ints), then
 * the premultiplied RGBA bytes of the buffer. A decoded image is a new CPU pixel buffer
 * (SkiaHandles.PixelsObj); decoding answers {pixelsPtr, width, height}, or nothing when the data
 * is no image.
 */
public final class ShadowImageCodec {
    private static final byte[] RRAW = {'R', 'R', 'A', 'W'};

    private ShadowImageCodec() {
    }

    static long[] decode(byte[] data, int offset, int length) {
        Bitmap bitmap;
        // Twelve bytes cover the magic and two big-endian ints (ByteBuffer's default order); the
        // bytes after slice() are the raw pixels.
        if (length >= 12 && data[offset] == RRAW[0] && data[offset + 1] == RRAW[1] && data[offset + 2] == RRAW[2] && data[offset + 3] == RRAW[3]) {
            ByteBuffer buffer = ByteBuffer.wrap(data, offset + 4, length - 4);
            int width = buffer.getInt();
            int height = buffer.getInt();
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(buffer.slice());
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap decoded = BitmapFactory.decodeByteArray(data, offset, length, options);
            if (decoded == null) {
                return null;
            }
            // A decoded bitmap that is not mutable ARGB_8888 is copied, so every handle owns a
            // writable 32-bit buffer.
            bitmap = decoded.getConfig() == Bitmap.Config.ARGB_8888 && decoded.isMutable() ? decoded : decoded.copy(Bitmap.Config.ARGB_8888, true);
        }
        long pixels = SkiaHandles.put(new SkiaHandles.PixelsObj(bitmap));
        return new long[]{pixels, bitmap.getWidth(), bitmap.getHeight()};
    }

    static long[] decode(InputStream input) {
        try (InputStream in = input) {
            byte[] data = in.readAllBytes();
            return decode(data, 0, data.length);
        } catch (IOException e) {
            return null;
        }
    }

    static long[] decodeFile(String path) {
        try {
            return decode(new FileInputStream(path));
        } catch (IOException e) {
            return null;
        }
    }

    /** A file descriptor of this process, read through /proc/self/fd. */
    static long[] decodeFd(int fd) {
        return decodeFile("/proc/self/fd/" + fd);
    }

    static long[] decodeAsset(AssetManager assets, String path) {
        try {
            return decode(assets.open(path));
        } catch (IOException e) {
            return null;
        }
    }

    static Bitmap pixels(long pixelsPtr) {
        return ((SkiaHandles.PixelsObj) SkiaHandles.get(pixelsPtr)).bitmap;
    }

    /** Writes the buffer in the format named ("png", "jpeg", "webp", "rasmraw"); false when it can't. */
    static boolean encode(long pixelsPtr, int width, int height, String format, int quality, OutputStream out) throws IOException {
        Bitmap bitmap = pixels(pixelsPtr);
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            // A requested size that differs from the buffer's crops from the top left and never
            // enlarges, since each side is capped at the bitmap's.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, Math.min(width, bitmap.getWidth()), Math.min(height, bitmap.getHeight()));
        }
        switch (format) {
            case "png":
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            case "jpeg":
                return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            case "webp":
                // Quality 100 or more picks lossless WebP, while PNG ignores quality.
                return bitmap.compress(quality >= 100 ? Bitmap.CompressFormat.WEBP_LOSSLESS : Bitmap.CompressFormat.WEBP_LOSSY, quality, out);
            case "rasmraw": {
                ByteBuffer pixels = ByteBuffer.allocate(bitmap.getByteCount());
                bitmap.copyPixelsToBuffer(pixels);
                DataOutputStream data = new DataOutputStream(out);
                data.write(RRAW);
                data.writeInt(bitmap.getWidth());
                data.writeInt(bitmap.getHeight());
                data.write(pixels.array());
                data.flush();
                return true;
            }
            default:
                return false;
        }
    }

    static int encodeFile(long pixelsPtr, int width, int height, String path, String format, int quality) {
        try (OutputStream out = new FileOutputStream(path)) {
            // The result is 0 when written, 1 for an unknown format or a failed compress, and 2 on
            // an I/O error.
            return encode(pixelsPtr, width, height, format, quality, out) ? 0 : 1;
        } catch (IOException e) {
            return 2;
        }
    }

    static byte[] encodeBytes(long pixelsPtr, int width, int height, String format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            return encode(pixelsPtr, width, height, format, quality, out) ? out.toByteArray() : new byte[0];
        } catch (IOException e) {
            return new byte[0];
        }
    }

    private static long[] orEmpty(long[] values) {
        return values == null ? new long[0] : values;
    }

    @Implements(className = "altezo.image.io.CPUImageDecoderKt", isInAndroidSdk = false)
    public static class ShadowCPUImageDecoderKt {
        @Implementation protected static long[] nativeDecodeFromFD(int fd) { return decodeFd(fd); }

        @Implementation protected static long[] nativeDecodeFromByteArray(byte[] data, int offset, int length) { return decode(data, offset, length); }

        @Implementation protected static long[] nativeDecodeFromFile(String fileName, boolean premultiply) { return decodeFile(fileName); }

        @Implementation protected static long[] nativeDecodeFromAssets(AssetManager assets, String path, boolean premultiply) { return orEmpty(decodeAsset(assets, path)); }
    }

    @Implements(className = "altezo.image.io.CPUImageEncoderKt", isInAndroidSdk = false)
    public static class ShadowCPUImageEncoderKt {
        @Implementation protected static int nativeEncodeRGBA8PixelsIntoFile(long pixelsPtr, int width, int height, String path, String format, int quality, boolean premultiply) {
            return encodeFile(pixelsPtr, width, height, path, format, quality);
        }

        @Implementation protected static byte[] nativeEncodeRGBA8PixelsIntoBytes(long pixelsPtr, int width, int height, String format, int quality) {
            return encodeBytes(pixelsPtr, width, height, format, quality);
        }
    }

    @Implements(className = "com.dalnono.image.ImageDecoderKt", isInAndroidSdk = false)
    public static class ShadowImageDecoderKt {
        @Implementation protected static long[] nativeDecodeFromAssets(AssetManager assets, String path, boolean premultiply) { return orEmpty(decodeAsset(assets, path)); }

        @Implementation protected static long[] nativeDecodeFromFile(String fileName) { return orEmpty(decodeFile(fileName)); }

        @Implementation protected static long[] nativeDecodeFromFD(int fd) { return orEmpty(decodeFd(fd)); }

        @Implementation protected static long[] nativeDecodeFromByteArray(byte[] data, int offset, int length) { return orEmpty(decode(data, offset, length)); }
    }

    @Implements(className = "com.dalnono.image.ImageEncoderKt", isInAndroidSdk = false)
    public static class ShadowImageEncoderKt {
        @Implementation protected static byte[] nativeEncodeRGBA8PixelsIntoBytes(long pixelsPtr, int width, int height, String format) {
            return encodeBytes(pixelsPtr, width, height, format, 100);
        }

        @Implementation protected static int nativeEncodeRGBA8PixelsIntoFile(long pixelsPtr, int width, int height, String path, String format, boolean premultiply) {
            return encodeFile(pixelsPtr, width, height, path, format, 100);
        }
    }

    /** altezo.image.ktx: pixel work on CPU buffers and GPU textures. */
    @Implements(className = "altezo.image.ktx.CopyKt", isInAndroidSdk = false)
    public static class ShadowCopyKt {
        private static void copy(Bitmap src, Bitmap dst) {
            Paint paint = new Paint();
            paint.setBlendMode(android.graphics.BlendMode.SRC);
            new Canvas(dst).drawBitmap(src, 0f, 0f, paint);
        }

        @Implementation protected static void nativeCopyPixelsToBitmap(long pixelsPtr, int width, int height, Bitmap bitmap) { copy(pixels(pixelsPtr), bitmap); }

        @Implementation protected static boolean nativeCopyBitmapToBackendTexture(long context, Bitmap bitmap, long texture) {
            copy(bitmap, ((SkiaHandles.TextureObj) SkiaHandles.get(texture)).bitmap);
            return true;
        }

        @Implementation protected static boolean nativeCopyBackendTextureToBitmap(long context, long texture, Bitmap bitmap) {
            copy(((SkiaHandles.TextureObj) SkiaHandles.get(texture)).bitmap, bitmap);
            return true;
        }
    }

    @Implements(className = "com.dalnono.textureutils.LowpTextureToBitmapKt", isInAndroidSdk = false)
    public static class ShadowLowpTextureToBitmapKt {
        /** The pixels of the GL texture named textureName copied into the bitmap (the same size). */
        @Implementation protected static void nativeTextureToBitmap(int textureName, Bitmap bitmap) {
            ShadowCopyKt.copy(ShadowSelectionKt.textureBitmap(textureName), bitmap);
        }
    }

    @Implements(className = "altezo.image.ktx.ResizeKt", isInAndroidSdk = false)
    public static class ShadowResizeKt {
        /** Draws the source buffer scaled (bilinear) into the destination buffer. */
        @Implementation public static void nativeDraw(long src, int srcWidth, int srcHeight, long dst, int dstWidth, int dstHeight) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setBlendMode(android.graphics.BlendMode.SRC);
            new Canvas(pixels(dst)).drawBitmap(pixels(src), new Rect(0, 0, srcWidth, srcHeight), new Rect(0, 0, dstWidth, dstHeight), paint);
        }
    }

    @Implements(className = "altezo.image.ktx.GetPixelKt", isInAndroidSdk = false)
    public static class ShadowGetPixelKt {
        /** The pixel as unpremultiplied ARGB. */
        @Implementation protected static int nativeGetPixel(long pixelsPtr, int width, int x, int y) { return pixels(pixelsPtr).getPixel(x, y); }
    }

    @Implements(className = "altezo.image.ktx.FindBoundsKt", isInAndroidSdk = false)
    public static class ShadowFindBoundsKt {
        /** The bounds of the pixels that are not fully transparent: left, top, right, bottom (exclusive); all 0 when none. */
        @Implementation protected static void nativeFindBounds(long pixelsPtr, int width, int height, int[] result) {
            Bitmap bitmap = pixels(pixelsPtr);
            int left = width, top = height, right = 0, bottom = 0;
            int[] row = new int[width];
            for (int y = 0; y < height; y++) {
                bitmap.getPixels(row, 0, width, 0, y, width, 1);
                for (int x = 0; x < width; x++) {
                    if ((row[x] >>> 24) != 0) {
                        left = Math.min(left, x);
                        right = Math.max(right, x + 1);
                        top = Math.min(top, y);
                        bottom = Math.max(bottom, y + 1);
                    }
                }
            }
            // right stays 0 only when no pixel had any alpha, so left and top are reset from their
            // starting values of width and height.
            if (right == 0) {
                left = top = 0;
            }
            result[0] = left;
            result[1] = top;
            result[2] = right;
            result[3] = bottom;
        }
    }

    @Implements(className = "altezo.image.ktx.AlphaMaskKt", isInAndroidSdk = false)
    public static class ShadowAlphaMaskKt {
        /** An alpha mask already carries its shape in alpha: some pixel is not opaque. */
        @Implementation protected static boolean nativeIsAlphaMask(long pixelsPtr, int width, int height) {
            Bitmap bitmap = pixels(pixelsPtr);
            int[] row = new int[width];
            for (int y = 0; y < height; y++) {
                bitmap.getPixels(row, 0, width, 0, y, width, 1);
                for (int x = 0; x < width; x++) {
                    if ((row[x] >>> 24) != 0xFF) {
                        return true;
                    }
                }
            }
            return false;
        }

        /** An opaque image becomes a mask: dark is opaque (alpha = 255 - luminance), colour black. */
        @Implementation protected static void nativeConvertToAlphaMask(long pixelsPtr, int width, int height) {
            Bitmap bitmap = pixels(pixelsPtr);
            int[] row = new int[width];
            for (int y = 0; y < height; y++) {
                bitmap.getPixels(row, 0, width, 0, y, width, 1);
                for (int x = 0; x < width; x++) {
                    int c = row[x];
                    // The integer weights are 0.299, 0.587 and 0.114 scaled by 1000; for example,
                    // pure red 255 gives 76245 / 1000 = 76, so alpha is 179 and the colour is
                    // black.
                    int luminance = (299 * ((c >> 16) & 0xFF) + 587 * ((c >> 8) & 0xFF) + 114 * (c & 0xFF)) / 1000;
                    row[x] = (255 - luminance) << 24;
                }
                bitmap.setPixels(row, 0, width, 0, y, width, 1);
            }
        }
    }
}

package sketchbook.shadows;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The objects behind the Skia binding's native pointers (stand-in for libskiajni): each pointer is
 * a key of this table, and the objects hand the work on to android.graphics, which draws for real
 * under graphicsMode=NATIVE. A GPU texture is a Bitmap; a Skia surface is a Canvas over a Bitmap
 * (the texture's, or, for the window's framebuffer, one of the view's size); an image reads a
 * texture's Bitmap. What the drawing page showed last is windowFramebuffer().
 */
public final class SkiaHandles {
    private static final ConcurrentHashMap<Long, Object> objects = new ConcurrentHashMap<>();
    private static final AtomicLong next = new AtomicLong(0x1000);

    /** The last surface made over the window's framebuffer (framebuffer 0). */
    private static volatile SurfaceObj windowFramebuffer;

    private SkiaHandles() {
    }

    public static long put(Object object) {
        long handle = next.getAndIncrement();
        objects.put(handle, object);
        return handle;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(long handle) {
        return (T) objects.get(handle);
    }

    public static void remove(long handle) {
        objects.remove(handle);
    }

    /** The GPU texture whose GL name is glId (the name the app reads through GrGLTextureInfo), or null. */
    public static TextureObj textureByGlId(int glId) {
        for (Object object : objects.values()) {
            if (object instanceof TextureObj && ((TextureObj) object).glId == glId) {
                return (TextureObj) object;
            }
        }
        return null;
    }

    /** How many objects are alive (to find leaks in tests). */
    public static int count() {
        return objects.size();
    }

    /** The bitmap that the drawing page last drew on the window, or null. */
    public static Bitmap windowFramebuffer() {
        SurfaceObj surface = windowFramebuffer;
        return surface == null ? null : surface.bitmap;
    }

    static void setWindowFramebuffer(SurfaceObj surface) {
        windowFramebuffer = surface;
    }

    /** A GPU texture (GrBackendTexture). */
    public static final class TextureObj {
        public final Bitmap bitmap;
        public final int glId;
        /** GL internal format: 0x8058 RGBA8 or 0x881A RGBA16F. */
        public final int glFormat;
        public final boolean mipmapped;

        TextureObj(Bitmap bitmap, int glId, int glFormat, boolean mipmapped) {
            this.bitmap = bitmap;
            this.glId = glId;
            this.glFormat = glFormat;
            this.mipmapped = mipmapped;
        }
    }

    /** A Skia surface: a canvas over a bitmap. */
    public static final class SurfaceObj {
        public final Bitmap bitmap;
        public final CanvasObj canvas;
        public final long canvasHandle;

        SurfaceObj(Bitmap bitmap) {
            this.bitmap = bitmap;
            this.canvas = new CanvasObj(bitmap);
            this.canvasHandle = put(canvas);
        }
    }

    /**
     * A canvas. clipImage masks what is drawn until the matching restore: the save that precedes
     * it becomes a layer, composited through the image's alpha when it is restored.
     */
    public static final class CanvasObj {
        public final Canvas canvas;
        /** Per save level: the mask to apply at its restore, or null. */
        final ArrayList<Object[]> masks = new ArrayList<>();

        CanvasObj(Bitmap bitmap) {
            this.canvas = new Canvas(bitmap);
        }

        void save() {
            canvas.save();
            masks.add(null);
        }

        void saveLayer(Paint paint) {
            canvas.saveLayer(null, paint);
            masks.add(null);
        }

        void restore() {
            if (masks.isEmpty()) {
                return;
            }
            Object[] mask = masks.remove(masks.size() - 1);
            if (mask != null) {
                Paint dstIn = new Paint();
                dstIn.setBlendMode(BlendMode.DST_IN);
                canvas.save();
                canvas.setMatrix((Matrix) mask[1]);
                canvas.drawBitmap((Bitmap) mask[0], 0f, 0f, dstIn);
                canvas.restore();
                canvas.restore();
            }
            canvas.restore();
        }

        void clipImage(Bitmap image, Matrix matrix) {
            // Everything drawn after this, until the restore of the current save level, goes to a
            // layer that the image's alpha then masks.
            Matrix total = new Matrix(canvas.getMatrix());
            if (matrix != null) {
                total.preConcat(matrix);
            }
            canvas.saveLayer(null, null);
            if (masks.isEmpty()) {
                masks.add(new Object[]{image, total});
            } else {
                masks.set(masks.size() - 1, new Object[]{image, total});
            }
        }
    }

    /** A pixel buffer of the CPU (altezo.image.CPUImage). */
    public static class PixelsObj {
        public final Bitmap bitmap;

        PixelsObj(int width, int height) {
            this(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        PixelsObj(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    public static final class ImageInfoObj {
        public final int width;
        public final int height;

        ImageInfoObj(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** Pixels described by an image info; for a CPU image, its buffer. */
    public static final class PixmapObj {
        public final ImageInfoObj info;
        public final PixelsObj pixels;

        PixmapObj(ImageInfoObj info, PixelsObj pixels) {
            this.info = info;
            this.pixels = pixels;
        }
    }

    public static final class ImageObj {
        public final Bitmap bitmap;

        ImageObj(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    public static final class SamplingObj {
        public final boolean linear;

        SamplingObj(boolean linear) {
            this.linear = linear;
        }
    }

    public static final class ShaderObj {
        public final Shader shader;
        /** The image an image shader draws (for the natives that read a shader's pixels), or null. */
        public final Bitmap bitmap;

        ShaderObj(Shader shader) {
            this(shader, null);
        }

        ShaderObj(Shader shader, Bitmap bitmap) {
            this.shader = shader;
            this.bitmap = bitmap;
        }

        /** An image shader over bitmap, clamped at its edges. */
        static ShaderObj of(Bitmap bitmap) {
            return new ShaderObj(new android.graphics.BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP), bitmap);
        }
    }

    public static final class TypefaceObj {
        public final Typeface typeface;

        TypefaceObj(Typeface typeface) {
            this.typeface = typeface;
        }
    }

    public static final class GLTextureInfoObj {
        public int id;
        public int format;
    }

    public static final class ConstObj {
        public final String name;

        ConstObj(String name) {
            this.name = name;
        }
    }

    /** A Skia blend mode name (SrcOver, ColorDodge, SrcATop...) as android.graphics.BlendMode. */
    static BlendMode blendMode(String name) {
        StringBuilder builder = new StringBuilder();
        String fixed = name.replace("ATop", "Atop");
        for (int i = 0; i < fixed.length(); i++) {
            char c = fixed.charAt(i);
            if (i > 0 && Character.isUpperCase(c)) {
                builder.append('_');
            }
            builder.append(Character.toUpperCase(c));
        }
        return BlendMode.valueOf(builder.toString());
    }

    static Paint paint(long handle) {
        if (handle == 0L) {
            return null;
        }
        return get(handle);
    }

    static Path path(long handle) {
        return get(handle);
    }

    static Matrix matrix(long handle) {
        return handle == 0L ? null : get(handle);
    }

    static Paint withSampling(Paint paint, long samplingHandle) {
        Paint result = paint == null ? new Paint() : new Paint(paint);
        SamplingObj sampling = samplingHandle == 0L ? null : get(samplingHandle);
        result.setFilterBitmap(sampling == null || sampling.linear);
        return result;
    }
}

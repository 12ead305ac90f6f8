package app.platform;

import app.image.CpuImage;
import app.image.GpuTextureImage;

import render.RenderBridge;

/**
 * App helpers that the shrinker merged into one holder (several parts add theirs): here the
 * drawing engine's.
 */
public abstract class AppUtils {

    /** The pixels of a texture, read back into a new CPU image (on the render thread): altezo.image.ktx copyTextureToPixmap. */
    public static CpuImage toCpuImage(GpuTextureImage image, boolean release) {
        CpuImage cpuImage = new CpuImage(image.getSize());
        altezo.image.ktx.CopyKt.copyTextureToPixmap(image, cpuImage);
        if (release) {
            image.release();
        }
        return cpuImage;
    }

    /** A whole-pixel size as floats (the fit to screen of app.editor.EnvironmentActions kind 7): app.ui.AppUtils.toRect2. */
    public static geometry.FloatSize toFloatSize(geometry.ContainerSize size) {
        return app.ui.AppUtils.toRect2(size);
    }

    /** The open layer transformation, or null (app.galderio.LayerTransformationKt, app.editor.actions.EnvironmentAction). */
    public static altezo.layertransformation.LayerTransformationExtension getLayerTransformationExtension(drawing.environment.BaseEnvironment environment) {
        return (altezo.layertransformation.LayerTransformationExtension) environment.extensions.getExtension(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(altezo.layertransformation.LayerTransformationExtension.class));
    }

    /** A line's direction, as its slope dy/dx (app.util3.DescriptorUtils.rectForCorner). */
    public static float angleOf(geometry.LineSegment line) {
        return line.slope;
    }

    /** The open grid guide, or null: app.ui.AppUtils.getGridExtension. */
    public static altezo.grid.GridExtension getGridExtension(drawing.environment.BaseEnvironment environment) {
        return app.ui.AppUtils.getGridExtension(environment);
    }

    /** The UI data of the drawing page (app.brush.state.BrushViewModel), null while none is open. */
    public static app.brush.state.BrushViewModel currentUiData() {
        return (app.brush.state.BrushViewModel) RenderBridge.currentUiData();
    }

    /** The UI data of the drawing whose environment runs on thread (the open drawing's: one at a time). */
    public static app.brush.state.BrushViewModel getUiData(Thread thread) {
        return currentUiData();
    }

    /** A compiled GL shader of the given type; throws when it doesn't compile (brush stamp renderer). */
    public static int compileShader(String source, int type) {
        int shader = android.opengl.GLES20.glCreateShader(type);
        android.opengl.GLES20.glShaderSource(shader, source);
        android.opengl.GLES20.glCompileShader(shader);
        int[] status = new int[1];
        android.opengl.GLES20.glGetShaderiv(shader, android.opengl.GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String log = android.opengl.GLES20.glGetShaderInfoLog(shader);
            android.opengl.GLES20.glDeleteShader(shader);
            throw new RuntimeException(log);
        }
        return shader;
    }

    /** A GL program linked from the shaders; throws when it doesn't link. */
    public static int linkProgram(int... shaders) {
        int program = android.opengl.GLES20.glCreateProgram();
        for (int shader : shaders) {
            android.opengl.GLES20.glAttachShader(program, shader);
        }
        android.opengl.GLES20.glLinkProgram(program);
        int[] status = new int[1];
        android.opengl.GLES20.glGetProgramiv(program, android.opengl.GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) {
            String log = android.opengl.GLES20.glGetProgramInfoLog(program);
            android.opengl.GLES20.glDeleteProgram(program);
            throw new RuntimeException(log);
        }
        return program;
    }

    /** Throws when the GL program doesn't validate. */
    public static void validateProgram(int program) {
        android.opengl.GLES20.glValidateProgram(program);
        int[] status = new int[1];
        android.opengl.GLES20.glGetProgramiv(program, android.opengl.GLES20.GL_VALIDATE_STATUS, status, 0);
        if (status[0] == 0) {
            throw new RuntimeException(android.opengl.GLES20.glGetProgramInfoLog(program));
        }
    }

    /** A texture holding the CPU image's pixels (render.RenderBridge.toGpuImage). */
    public static GpuTextureImage toGpuImage(int defaultsMask, CpuImage image) {
        return RenderBridge.toGpuImage(defaultsMask, image);
    }

    /**
     * A texture holding the CPU image's pixels, with mipmaps when mipmapped (brush stamps, which
     * are drawn scaled down), uploaded by altezo.image.ktx copyPixmapToTexture; release frees the CPU image once uploaded.
     */
    public static GpuTextureImage toMipmappedGpuImage(CpuImage image, boolean mipmapped, boolean release) {
        GpuTextureImage texture = new GpuTextureImage(image.getSize(), app.image.PixelFormat.RGBA8, mipmapped, 0);
        altezo.image.ktx.CopyKt.copyPixmapToTexture(image, texture);
        if (release) {
            image.release();
        }
        return texture;
    }

    // ---- text editing (part "text") ----

    /** A new paint with the defaults (the Kotlin default-argument call: every argument left out). */
    public static skia.wrapper.Paint2 createPaint(int defaults, Object unused) {
        return new skia.wrapper.Paint2();
    }

    /**
     * The renderer of layer index of layers; with content, a text layer's text, font and place are
     * content's and it is drawn with paint (the text being edited over its layer); with an
     * ImageFilterContent, its image stands for the layer's pixels; with paint alone, the layer's
     * pixels are drawn with paint. The caller owns paint.
     */
    public static app.drawing2.Renderer createLayerAt(java.util.List layers, int index, Object content, skia.wrapper.Paint2 paint, int defaults) {
        drawing.Layer layer = (drawing.Layer) layers.get(index);
        if (!layer.visible || content == null && (paint == null || layer instanceof drawing.StudioLayer)) {
            // With neither content nor paint (the convert's call, EnvironmentAction 24): the layer's pixels, hidden or not.
            return render.DrawingRenderers.layerRenderer(layer, null, content == null && paint == null);
        }
        if (content instanceof app.drawing2.ImageFilterContent) {
            skia.wrapper.Paint2 layerPaint = new skia.wrapper.Paint2();
            layerPaint.setAlpha(layer.opacity);
            layerPaint.setBlendMode(com.dalnono.skia.core.SkBlendMode.valueOf(layer.blendMode));
            return filteredLayer((app.drawing2.ImageFilterContent) content, layerPaint);
        }
        if (content == null && layer instanceof drawing.BitmapLayer) {
            return new app.drawing2.ViewRenderer(((drawing.BitmapLayer) layer).surface, paint, new app.editor.InitTask(26));
        }
        if (content == null) {
            drawing.ResourceLayer imageLayer = (drawing.ResourceLayer) layer;
            return new app.drawing2.RenderOp(imageLayer.owner, new app.drawing2.ImageRenderer(imageLayer.resource, paint, false, 4), new app.editor.InitTask(26), 3);
        }
        // The layer's opacity over the alpha of the text's colour, which the caller gave paint.
        paint.setAlpha(layer.opacity * android.graphics.Color.alpha(paint.getColor()) / 255f);
        paint.setBlendMode(com.dalnono.skia.core.SkBlendMode.valueOf(layer.blendMode));
        return createTextRenderer((app.drawing2.TextContent) content, paint);
    }

    /** filter's image over the drawing, drawn with a paint of its own (the default argument). */
    public static app.drawing2.Renderer createFilteredLayer(app.drawing2.ImageFilterContent filter, int defaults) {
        return filteredLayer(filter, new skia.wrapper.Paint2());
    }

    private static app.drawing2.Renderer filteredLayer(app.drawing2.ImageFilterContent filter, final skia.wrapper.Paint2 paint) {
        // Through the surfaces cache: while a stroke is drawn its surface holds the image's texture.
        return new app.drawing2.RenderOp(filter.filter, new app.drawing2.ImageRenderer(filter.image, paint, true, 0), () -> {
            paint.release();
            return kotlin.Unit.INSTANCE;
        }, 3);
    }

    /** The text of content in its font, in paint (the caller's), placed by content's transformation. */
    public static app.drawing2.Renderer createTextRenderer(app.drawing2.TextContent content, skia.wrapper.Paint2 paint) {
        final skia.wrapper.NativeResource typeface = text.Typefaces.toTypeface(content.font);
        return new app.drawing2.RenderOp(content.transformation, new app.drawing2.CallbackRenderer(content.text, typeface, content.font.size, paint, () -> {
            typeface.release();
            return kotlin.Unit.INSTANCE;
        }), new app.editor.InitTask(26), 3);
    }
    /**
     * The content of a selection's mask image: the bounds of its non-transparent pixels, copied
     * through scratch (a texture of the drawing's size) into a new texture placed at their offset;
     * a region with no image when the mask is empty.
     */
    public static texture.TextureRegion findContentBounds(CpuImage image, GpuTextureImage scratch) {
        android.graphics.Rect bounds = altezo.image.ktx.FindBoundsKt.findBounds(image);
        texture.TextureRegion region = new texture.TextureRegion(image.size);
        if (!bounds.isEmpty()) {
            altezo.image.ktx.CopyKt.copyPixmapToTexture(image, scratch);
            geometry.Offset offset = new geometry.Offset(bounds.left, bounds.top);
            region.reset(altezo.image.ktx.CopyKt.copyImage(scratch, offset, new geometry.Size2(bounds.width(), bounds.height())), offset, false);
        }
        return region;
    }

    /** A brush holder's content (app/platform/ViewUtilsComposables.kt CaltaZoContentBody; app.sketchbook.ui.ComposeDelegate kind 1). */
    public static void CaltaZoContent(kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onClose, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ViewUtils.CaltaZoContentBody(onChange, onClose, modifier, composer, 0);
    }

    /** kotlin.io.readBytes: the rest of the stream (the .rasm import's zip entries, app.callbacks.EnvironmentAction 4). */
    public static byte[] readAllBytes(java.io.InputStream input) {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }

    /** copyTo(input, output): copies the whole input stream into output (neither is closed). */
    public static long copyStream(java.io.InputStream input, java.io.OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** The drawing's directory (all its versions) inside a storage directory: app.ui.AppUtils.getDrawingDir. */
    public static java.io.File findDrawingDirectory(drawing.DrawingPath path, java.io.File storageDir) {
        return app.ui.AppUtils.getDrawingDir(path, storageDir);
    }
}

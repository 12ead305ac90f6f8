package sketchbook.shadows;

import java.lang.reflect.Method;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the brush engine (libbrushtool): the objects it creates are entries of the Skia
 * stand-in's table; the stroke is drawn by StrokeDabs on the Bitmaps behind the Skia handles that
 * the app hands the result updater (result surface, layer, stroke and texture images).
 */
public final class ShadowBrushEngine {
    private ShadowBrushEngine() {
    }

    /** NormalBrushTool: its stamp renderer and result updater. */
    static final class BrushTool {
        final long stampRenderer;
        final long resultUpdater;

        BrushTool(long stampRenderer, long resultUpdater) {
            this.stampRenderer = stampRenderer;
            this.resultUpdater = resultUpdater;
        }
    }

    @Implements(className = "com.dalnono.brushtool.result.SkResultUpdaterKt", isInAndroidSdk = false)
    public static class ShadowSkResultUpdaterKt {
        @Implementation protected static long nativeCreateSkUpdateResultTexture(long context, long resultSurface, long layerImage, long strokeImage,
                long textureImage, float opacity, boolean isEraser, boolean lockAlpha) {
            SkiaHandles.SurfaceObj result = SkiaHandles.get(resultSurface);
            SkiaHandles.ImageObj layer = SkiaHandles.get(layerImage);
            SkiaHandles.ImageObj stroke = SkiaHandles.get(strokeImage);
            return SkiaHandles.put(new StrokeDabs.ResultUpdater(result.bitmap, layer.bitmap, stroke.bitmap, opacity, isEraser, lockAlpha));
        }

        @Implementation protected static void nativeReleaseSkUpdateResultTexture(long updater) { SkiaHandles.remove(updater); }
    }

    @Implements(className = "com.dalnono.brushtool.tool.MixerBrushToolKt", isInAndroidSdk = false)
    public static class ShadowMixerBrushToolKt {
        /**
         * The smudge / blend tool: its GL programs and footprints stay unused; the stroke smears the result's
         * pixels (StrokeDabs), with the layer, stroke and result textures found by their GL names. The stroke
         * program the app builds for an alpha-locked layer multiplies the result by the layer's alpha
         * (app.brush.render.StampMixerProgram): the smear is then kept within the layer's pixels.
         */
        @Implementation protected static long nativeCreateMixerBrushTool(@ClassName("com.dalnono.brushtool.model.Brush") Object brush, long strokeBrush,
                int gridSize, int strokeProgram, int strokeGridWidth, int strokeGridHeight, int invertedStampTransformationMatrixLocation,
                int stampTextureOriginLocation, int positionTranslationLocation, int stampColorLocation, int updateResultThenFootprintLocation,
                int gridWidthLocation, int gridHeightLocation, int stampColorWeightLocation, int stampImageBinding, int stampTextureImageBinding,
                int readableFootprintImageBinding, int writableFootprintImageBinding, int sampledColorImageBinding, int strokeCopyImageBinding,
                int layerImageBinding, int writableStrokeImageBinding, int writableResultImageBinding, int copyProgram, int copySrcImageBinding,
                int copyDstImageBinding, int copyGridWidth, int copyGridHeight, int copyGridWidthLocation, int copyGridHeightLocation,
                int copySrcPositionLocation, int copyDstPositionLocation, int paintTexture, int paintFormat, int paintWidth, int paintHeight,
                int readableFootprintTexture, int readableFootprintFormat, int readableFootprintWidth, int readableFootprintHeight,
                int stampTexture, int stampFormat, int stampWidth, int stampHeight, int stampTextureTexture, int stampTextureFormat,
                int stampTextureWidth, int stampTextureHeight, int sampledColorTexture, int sampledColorFormat, int sampledColorWidth,
                int sampledColorHeight, int layerTexture, int layerFormat, int layerWidth, int layerHeight, int strokeTexture, int strokeFormat,
                int strokeWidth, int strokeHeight, int resultTexture, int resultFormat, int resultWidth, int resultHeight) {
            StrokeDabs.ResultUpdater updater = new StrokeDabs.ResultUpdater(SkiaHandles.textureByGlId(resultTexture).bitmap,
                    SkiaHandles.textureByGlId(layerTexture).bitmap, SkiaHandles.textureByGlId(strokeTexture).bitmap, 1f, false,
                    ShadowGLES20Info.programSource(strokeProgram).contains("newResultPixel *= layerPixel.a;"));
            return SkiaHandles.put(new BrushTool(0L, SkiaHandles.put(updater)));
        }

        @Implementation protected static void nativeReleaseMixerBrushTool(long tool) {
            BrushTool brushTool = SkiaHandles.get(tool);
            if (brushTool != null) SkiaHandles.remove(brushTool.resultUpdater);
            SkiaHandles.remove(tool);
        }
    }

    /** ColorSampler: the blend brush's colour pick-up, its source (the result image) and the two 1x1 average-colour textures. */
    static final class ColorSampler {
        final int samplingAreaSize;
        final SkiaHandles.TextureObj source, average0, average1;

        ColorSampler(int samplingAreaSize, SkiaHandles.TextureObj source, SkiaHandles.TextureObj average0, SkiaHandles.TextureObj average1) {
            this.samplingAreaSize = samplingAreaSize;
            this.source = source;
            this.average0 = average0;
            this.average1 = average1;
        }
    }

    @Implements(className = "com.dalnono.brushtool.sampler.ColorSamplerKt", isInAndroidSdk = false)
    public static class ShadowColorSamplerKt {
        /** Its GL program and image units stay unused: the mixer tool's stand-in smears the result's own pixels (StrokeDabs). */
        @Implementation protected static long nativeCreateColorSampler(int programName, int invocationsCount, int srcImageUnitIdx,
                int readableImageUnitIdx, int writeableImageUnitIdx, int srcTextureName, int srcTextureFormat, int srcTextureWidth,
                int srcTextureHeight, int avgColorTextureName0, int avgColorTextureFormat0, int avgColorTextureWidth0, int avgColorTextureHeight0,
                int avgColorTextureName1, int avgColorTextureFormat1, int avgColorTextureWidth1, int avgColorTextureHeight1, int samplingAreaSize) {
            return SkiaHandles.put(new ColorSampler(samplingAreaSize, SkiaHandles.textureByGlId(srcTextureName),
                    SkiaHandles.textureByGlId(avgColorTextureName0), SkiaHandles.textureByGlId(avgColorTextureName1)));
        }

        @Implementation protected static void nativeReleaseColorSampler(long sampler) { SkiaHandles.remove(sampler); }
    }

    @Implements(className = "com.dalnono.brushtool.stamp.renderer.graphics.GPStampRendererKt", isInAndroidSdk = false)
    public static class ShadowGPStampRendererKt {
        /** The stamp renderer's GL program and buffers stay unused: the dabs are drawn by StrokeDabs. */
        @Implementation protected static long nativeCreateGPStampRenderer(int stampWidth, int stampHeight, int rotatedStampSize, int stampsPerRow,
                int stampMapTextureName, int stampMapTextureFormat, int stampMapTextureWidth, int stampMapTextureHeight, int textureName,
                int textureFormat, int textureWidth, int textureHeight, int framebufferWidth, int framebufferHeight, float textureDragging,
                int frameBufferName, int programName, int vertexBufferName, boolean randomTextureOffset) {
            return SkiaHandles.put(new SkiaHandles.ConstObj("GPStampRenderer " + stampWidth + "x" + stampHeight));
        }

        @Implementation protected static void nativeReleaseGPStampRenderer(long renderer) { SkiaHandles.remove(renderer); }
    }

    @Implements(className = "com.dalnono.brushtool.tool.NormalBrushToolKt", isInAndroidSdk = false)
    public static class ShadowNormalBrushToolKt {
        @Implementation protected static long nativeCreateNormalBrushTool(long stampRenderer, long resultUpdater) {
            return SkiaHandles.put(new BrushTool(stampRenderer, resultUpdater));
        }

        @Implementation protected static void nativeReleaseNormalBrushTool(long tool) { SkiaHandles.remove(tool); }
    }

    @Implements(className = "com.dalnono.brushtool.data.StampMapGeneratorKt", isInAndroidSdk = false)
    public static class ShadowStampMapGeneratorKt {
        /** The stamp map's blender: the stand-in's dabs are plain discs, so the baked stamp map's blending is not used. */
        @Implementation protected static void nativeSetBlender(long paint, int blender) { }
    }

    @Implements(className = "com.dalnono.brushtool.event.handler.OnscreenBrushEventHandlerKt", isInAndroidSdk = false)
    public static class ShadowOnscreenBrushEventHandlerKt {
        @Implementation protected static long nativeCreateOnscreenBrushEventHandler(@ClassName("com.dalnono.brushtool.model.Brush") Object brush,
                int color, long brushTool, long eventMapper, long symmetry, float[] matrix, float density, boolean lowPrecision) {
            BrushTool tool = SkiaHandles.get(brushTool);
            StrokeDabs.ResultUpdater updater = SkiaHandles.get(tool.resultUpdater);
            return SkiaHandles.put(new StrokeDabs(brush, color, matrix, eventMapper, symmetry, updater));
        }

        @Implementation protected static void nativeHandleFirstTouch(long handler, float x, float y, float p, float s, float d, float a, long t) {
            ((StrokeDabs) SkiaHandles.get(handler)).first(x, y, p);
        }

        @Implementation protected static void nativeHandle(long handler, float x, float y, float p, float s, float d, float a, long t) {
            ((StrokeDabs) SkiaHandles.get(handler)).move(x, y, p);
        }

        /** The last point, the dirty rect into bounds, then screen.redraw(). */
        @Implementation protected static void nativeHandleLastTouch(long handler, float x, float y, float p, float s, float d, float a, long t,
                @ClassName("com.dalnono.brushtool.Screen") Object screen, int[] bounds) {
            ((StrokeDabs) SkiaHandles.get(handler)).last(x, y, p, bounds);
            try {
                Method redraw = screen.getClass().getMethod("redraw");
                redraw.invoke(screen);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Implementation protected static void nativeReleaseOnscreenBrushEventHandler(long handler) { SkiaHandles.remove(handler); }
    }

    @Implements(className = "com.dalnono.brushtool.event.handler.OffscreenBrushEventHandlerKt", isInAndroidSdk = false)
    public static class ShadowOffscreenBrushEventHandlerKt {
        /**
         * A brush preview's stroke on the brush tool's images: its points are canvas pixels already (no view matrix, guide
         * mapper or symmetry).
         */
        @Implementation protected static long nativeCreateOffscreenBrushEventHandler(@ClassName("com.dalnono.brushtool.model.Brush") Object brush,
                int color, long brushTool, boolean lowPrecision) {
            BrushTool tool = SkiaHandles.get(brushTool);
            StrokeDabs.ResultUpdater updater = SkiaHandles.get(tool.resultUpdater);
            return SkiaHandles.put(new StrokeDabs(brush, color, null, 0L, 0L, updater));
        }

        /** Events offset .. offset + count - 1 of the parallel arrays: the first of the stroke starts it, the others go on with it. */
        @Implementation protected static void nativeHandle(long handler, float[] x, float[] y, float[] p, float[] s, float[] d, float[] a,
                long[] t, float[] r, int offset, int count) {
            StrokeDabs dabs = SkiaHandles.get(handler);
            for (int i = offset; i < offset + count; i++) dabs.move(x[i], y[i], p[i]);
        }

        /** The stand-in draws each dab at once: nothing is left to flush. */
        @Implementation protected static void nativeFlush(long handler) { }

        /** No GL state to restore. */
        @Implementation protected static void nativeResetContext(long handler) { }

        @Implementation protected static void nativeReleaseOffscreenBrushEventHandler(long handler) { SkiaHandles.remove(handler); }
    }
}

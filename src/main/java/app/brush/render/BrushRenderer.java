/*
 * Builds the per-stroke brush renderer along one of two paths chosen by brush type. Types other
 * than Normal and Eraser get a StampMixerProgram with square mask images sized from the stamp
 * extent. Normal and Eraser get a BrushRenderState that pairs a native result-texture updater with
 * instanced stamp shaders generated as GLSL source. That second path also keeps a baked atlas of
 * rotated stamp copies in the stamp loader's previousStamp and previousStampName fields, and
 * rebuilds it only when the resolved stamp name changes.
 */
package app.brush.render;

import app.actions.ActionTask;

import app.ads.BrushRenderState;

import app.bridge.BrushEventHolder;

import bridge.ResultUpdateArgs;

import bridge.TextureFactory;

import app.brush.BrushSanitizer;

import app.cache.CacheHolder;

import app.editor.InitTask;

import cleanup.ReleaseResourcesTask;

import app.image.GpuTextureImage;

import app.image.PixelFormat;

import app.util.StringUtils;

import app.util2.UiHelpers;

import android.opengl.GLES20;

import progressions.IntProgression;

import gpu.BackendTexture;

import gpu.GrDirectContext;

import brush.StampLoader;

import brush.TextureLoader;

import brush.tool.core.BrushToolImages;

import ranges.MathUtils;

import base.Pair2;

import strokes.StrokeBrushOp;

import geometry.ContainerSize;

import geometry.Size2;

import gpu.GpuTexture;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.brushtool.data.BrushesStampsRepositoryKt;
import com.dalnono.brushtool.data.StampMapGeneratorKt;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.brushtool.result.SkResultUpdaterKt;
import com.dalnono.skia.core.SkCanvasKt;
import com.dalnono.skia.core.SkMatrixKt;
import com.dalnono.skia.gpu.GrDirectContextKt;

import textutil.TextBlocks;

import refcount.ReferenceHandle;

import skia.wrapper.Canvas2;
import skia.wrapper.Image;
import skia.wrapper.LinearSamplingHolder;
import skia.wrapper.Matrix2;
import skia.wrapper.Paint2;
import skia.wrapper.TextureSurface;

import java.util.Objects;

/**
 * Builds the native renderers used to draw brush strokes.
 */
public abstract class BrushRenderer {

    /**
     * Creates the renderer used while drawing one stroke.
     *
     * <ul>
     *   <li>Normal and eraser brushes render stamps through a GPU program and update the result texture natively.</li>
     *   <li>Other brush types render through a mask image; blend brushes use an extra texture pair.</li>
     * </ul>
     */
    public static final NativeHandle buildStampPipeline(
            StampLoader stampsRepository,
            TextureLoader texturesRepository,
            BrushToolImages images,
            Brush brush,
            boolean antiAlias,
            boolean enableClipping,
            boolean largeStamps
    ) {
        GpuTextureImage strokeImage = images.strokeImage;

        // Everything below reads from the sanitized brush, so the stamp, textures and type all
        // come from what BrushSanitizer returns rather than from the brush passed in.
        Brush sanitizedBrush = BrushSanitizer.sanitize(brush, stampsRepository);
        Brush.StampTexture stampTexture = sanitizedBrush.getStampTexture();
        GpuTextureImage stampTextureImage = null;
        String stampTextureName = stampTexture.getName();
        // With no stamp texture name, stampTextureImage stays null. That later drops the texture
        // sampling code from the shaders and passes null to the mixer program.
        if (stampTextureName != null) {
            float textureScale = stampTexture.getScale();
            float stampScale;
            // Fixed-size textures load at their own scale. Otherwise the texture follows the
            // stamp's shrink factor: stamp size 50 on a 200x100 mask gives 50/100 = 0.5, so a
            // texture scale of 2 loads at 1.0.
            if (stampTexture.getFixedSize()) {
                stampScale = 1.0f;
            } else {
                GpuTextureImage mask = stampsRepository.loadStamp(sanitizedBrush.getStamp().getName());
                stampScale = (float) sanitizedBrush.getStamp().getSize()
                        / Math.min(mask.getWidth(), mask.getHeight());
            }
            stampTextureImage = texturesRepository.loadTexture(stampTextureName, textureScale * stampScale);
        }

        // Normal and Eraser fall through to the instanced shader path below; every other type
        // returns from this branch.
        if (sanitizedBrush.getType() != Brush.Type.Normal
                && sanitizedBrush.getType() != Brush.Type.Eraser) {
            GpuTextureImage stampImage = stampsRepository.loadStamp(sanitizedBrush.getStamp().getName());
            float stampExtent = getStampExtent(sanitizedBrush, stampImage);
            // Even size large enough to hold the stamp at any rotation.
            int paddedDiagonal = (int) (float) Math.ceil((float) Math.sqrt(2 * stampExtent * stampExtent)) + 2;
            // An odd size is bumped up by one. For example, extent 100 gives ceil(sqrt(20000)) =
            // 142, plus 2 = 144, which is already even; 143 would become 144.
            int maskSize = paddedDiagonal % 2 + paddedDiagonal;
            Size2 maskDimensions = new Size2(maskSize, maskSize);
            PixelFormat format = strokeImage.getFormat();
            // The mask and, for non-blend types, the two extra images all take the stroke image's
            // format and the same square size.
            GpuTextureImage maskImage = new GpuTextureImage(maskDimensions, format, false, 28);
            boolean notBlend = sanitizedBrush.getType() != Brush.Type.Blend;
            Pair2 imagePair;
            // Only non-blend types get this image pair; blend types pass null for both images and
            // use the StrokeBrushOp instead.
            if (notBlend) {
                PixelFormat firstFormat = strokeImage.getFormat();
                GpuTextureImage firstImage = new GpuTextureImage(maskDimensions, firstFormat, false, 28);
                PixelFormat secondFormat = strokeImage.getFormat();
                GpuTextureImage secondImage = new GpuTextureImage(maskDimensions, secondFormat, false, 28);
                imagePair = new Pair2(firstImage, secondImage);
            } else {
                imagePair = null;
            }
            StrokeBrushOp blendOp;
            // Blend types get a StrokeBrushOp over the result image with two 1x1 textures. The
            // mode-0 InvokeTask is what releases those two textures, so it must stay paired with
            // them.
            if (!notBlend) {
                GpuTexture firstTexture = TextureFactory.create(new Size2(1, 1));
                GpuTexture secondTexture = TextureFactory.create(new Size2(1, 1));
                Pair2 texturePair = new Pair2(firstTexture, secondTexture);
                GpuTextureImage resultImage = images.resultImage;
                // The extent is truncated here (100.7 becomes 100), unlike the float extent used
                // for the mask size.
                int extent = (int) getStampExtent(sanitizedBrush, stampImage);
                InvokeTask releaseTextures = new InvokeTask(texturePair, 0);
                blendOp = new StrokeBrushOp(resultImage, extent, texturePair, releaseTextures);
            } else {
                blendOp = null;
            }
            GpuTextureImage firstImage = imagePair != null ? (GpuTextureImage) imagePair.first : null;
            GpuTextureImage secondImage = imagePair != null ? (GpuTextureImage) imagePair.second : null;
            // One task holds the image pair, the blend op and the mask for release; the pair or
            // the op is null depending on the type.
            ReleaseResourcesTask releaseTask = new ReleaseResourcesTask(imagePair, blendOp, maskImage);
            return new StampMixerProgram(images, sanitizedBrush, maskSize, blendOp, stampImage, stampTextureImage,
                    maskImage, firstImage, secondImage, antiAlias, notBlend, releaseTask);
        }

        // Only Normal or Eraser reach this point, so the flag is true exactly for the eraser.
        boolean globalErase = sanitizedBrush.getType() == Brush.Type.Eraser;
        Brush.StrokeTexture strokeTexture = sanitizedBrush.getStrokeTexture();
        GpuTextureImage strokeTextureImage = null;
        String strokeTextureName = strokeTexture.getName();
        if (strokeTextureName != null) {
            strokeTextureImage = texturesRepository.loadTexture(
                    strokeTextureName,
                    strokeTexture.getScale()
            );
        }
        // Stroke opacity becomes the alpha handed to the native updater.
        float alpha = sanitizedBrush.getStroke().getOpacity();
        new InitTask(26);
        ResultUpdateArgs args = new ResultUpdateArgs();

        // The result texture handle comes through the second cache, while the layer, stroke and
        // optional stroke texture get handles from UiHelpers.createTexture.
        ReferenceHandle resultTexture = c_2.e(
                CacheHolder.getSecondCache(), images.resultImage.backendTexture);
        args.resultTexture = resultTexture;
        ReferenceHandle layerTexture =
                UiHelpers.createTexture(images.layerImage.backendTexture);
        args.layerTexture = layerTexture;
        ReferenceHandle strokeHandle =
                UiHelpers.createTexture(images.strokeImage.backendTexture);
        args.strokeHandle = strokeHandle;
        ReferenceHandle strokeTextureHandle = null;
        if (strokeTextureImage != null) {
            strokeTextureHandle = UiHelpers.createTexture(strokeTextureImage.backendTexture);
        }
        args.strokeTexHandle = strokeTextureHandle;
        // args holds both the handles and the native updater built from their ids; a missing
        // stroke texture is sent as id 0.
        args.nativeResult = SkResultUpdaterKt.createSkUpdateResultTexture(
                p0_2.H().handle,
                resultTexture.id,
                layerTexture.id,
                strokeHandle.id,
                strokeTextureHandle != null ? strokeTextureHandle.id : 0L,
                alpha,
                globalErase,
                antiAlias
        );

        // Only the size of this loaded stamp is used, as the stamp texture size handed to the
        // event holder.
        GpuTextureImage stampTextureLoaded = stampsRepository.loadStamp(sanitizedBrush.getStamp().getName());
        boolean stampTextureEnabled = stampTextureImage != null;
        // Depth, contrast and brightness are pasted into the fragment shader source as literals,
        // so each brush setting produces its own shader text.
        float stampStrength = sanitizedBrush.getStampTexture().getDepth();
        float stampStrengthContrast = sanitizedBrush.getStampTexture().getContrast();
        float stampStrengthShift = sanitizedBrush.getStampTexture().getBrightness();
        // The vertex shader is instanced: each of up to 16 instances picks its color, component
        // index and matrices by gl_InstanceID. Pixel positions map to clip space by 2p/windowSize
        // - 1, so x 400 in an 800-wide window gives 0. Texture-matrix lines are added only when a
        // stamp texture is loaded.
        String vertexShader = TextBlocks.trimIndent(
                StringUtils.newBuilderFive(
                                "\n        #version 300 es\n        \n        uniform ivec2 windowSize;\n        uniform vec4 stampColors[16];\n        uniform int stampCompIndices[16];\n        uniform mat3 vertexMatrices[16];\n        uniform mat3 stampMatrices[16];\n        ",
                                stampTextureEnabled ? "uniform mat3 textureMatrices[16];" : "",
                                "\n        \n        layout(location = 0) in vec2 inVertexPosition;\n        \n        out vec4 stampColor;\n        out float stampCompIdx;\n        out vec2 stampPosition;\n        ",
                                stampTextureEnabled ? "out vec2 texturePosition;" : "",
                                "\n        \n        void main() {\n            stampColor = stampColors[gl_InstanceID];\n            stampCompIdx = float(stampCompIndices[gl_InstanceID]);\n            vec3 vertexPosition = vertexMatrices[gl_InstanceID] * vec3(inVertexPosition, 1.0);\n            stampPosition = (stampMatrices[gl_InstanceID] * vertexPosition).xy;\n            ")
                        .append(stampTextureEnabled ? "texturePosition = (textureMatrices[gl_InstanceID] * vertexPosition).xy;" : "")
                        .append("\n            gl_Position.xy = 2.0 * vertexPosition.xy / vec2(windowSize) - 1.0;\n            gl_Position.z = 0.0;\n            gl_Position.w = 1.0;\n        }\n    ")
                        .toString()
        );
        // The output is the premultiplied stamp color times the stamp alpha from one chosen
        // component, times the clip value. With a texture, alpha is remapped first: depth 0.5
        // turns texel alpha 0.2 into 0.5 + 0.5*0.2 = 0.6, then contrast 2 and brightness 0 give
        // 2*(0.6-0.5)+0.5 = 0.7, clamped to 0..1. With clipping, a fragment passes only if its
        // angle around clipRegion.xy lies in [z, w) degrees, wrapping when w <= z (z 350, w 10
        // accept 355 and 5). The center pixel itself gives 0; without clipping the value is always
        // 1.
        String fragmentShader = TextBlocks.trimIndent(
                StringUtils.newBuilderFive(
                                "\n        #version 300 es\n        \n        precision highp float;\n        \n        uniform mediump sampler2D stampSampler;\n        ",
                                stampTextureEnabled ? "uniform mediump sampler2D textureSampler;" : "",
                                "\n        uniform highp vec4 clipRegion;\n        \n        in vec4 stampColor;\n        in float stampCompIdx;\n        in vec2 stampPosition;\n        ",
                                stampTextureEnabled ? "in vec2 texturePosition;" : "",
                                "\n        \n        out vec4 srcPixel;\n        \n        ")
                        .append(enableClipping ? "float toDegrees(float radian) {\n    return 57.29578 * radian;\n}\n\nfloat normalizeDegrees(float degrees) {\n    if (degrees < 0.0) {\n        degrees += ceil(-degrees / 360.0) * 360.0;\n    }\n    return degrees - floor(degrees / 360.0) * 360.0;\n}\n\nfloat findDegreesAngle(vec2 p) {\n    if (p.x != 0.0) {\n        float m = p.y / p.x;\n        float angle = toDegrees(atan(m));\n        if (p.x > 0.0 && p.y >= 0.0) return angle;\n        if (p.x < 0.0 && p.y >= 0.0) return 180.0 + angle;\n        if (p.x < 0.0 && p.y < 0.0) return 180.0 + angle;\n        if (p.x > 0.0 && p.y < 0.0) return 360.0 + angle;\n        else return 0.0;\n    } else if (p.y > 0.0) {\n        return 90.0;\n    } else if (p.y < 0.0) {\n        return 270.0;\n    } else {\n        return 0.0;\n    }\n}\n\nbool isAngleBetween(float a, float b, float c) {\n    if (c > b) {\n        return a >= b && a < c;\n    } else {\n        return a >= b || a < c;\n    }\n}\n\nfloat getClipValue(vec2 location) {\n    if (clipRegion.xy == location) {\n        return 0.0;\n    }\n    float currentDegrees = normalizeDegrees(findDegreesAngle(location - clipRegion.xy));\n    if (isAngleBetween(currentDegrees, clipRegion.z, clipRegion.w)) {\n        return 1.0;\n    } else {\n        return 0.0;\n    }\n}\n\nfloat sampleClipValue() {\n    return getClipValue(gl_FragCoord.xy);\n}" : "float sampleClipValue() { return 1.0; }")
                        .append("\n        \n        void main() {\n            ")
                        .append(stampTextureEnabled ? TextBlocks.trimIndent(
                        "\n                    float textureAlpha = texture(textureSampler, texturePosition).a;\n                    textureAlpha = (1.0 - "
                                + stampStrength + ") + " + stampStrength + " * textureAlpha;\n                    textureAlpha = " + stampStrengthContrast
                                + " * (textureAlpha - 0.5) + 0.5 + " + stampStrengthShift
                                + ";\n                    textureAlpha = clamp(textureAlpha, 0.0, 1.0);\n                    float stampAlpha = texture(stampSampler, stampPosition)[int(stampCompIdx)];\n                    float alpha = textureAlpha * stampAlpha;\n                "
                ) : "float alpha = texture(stampSampler, stampPosition)[int(stampCompIdx)];")
                        .append("\n            vec4 preMultipliedStampColor = vec4(stampColor.a * stampColor.rgb, stampColor.a);\n            srcPixel = sampleClipValue() * alpha * preMultipliedStampColor;\n        }\n    ")
                        .toString()
        );
        // The stamp name is resolved against the loader's large-size flag, and that resolved name
        // is the key for the cached baked atlas.
        String stampName = sanitizedBrush.getStamp().getName();
        boolean isLargeStampsSupported = stampsRepository.useLargeSize;
        String newStampName = BrushesStampsRepositoryKt.resolveStampName(
                stampName,
                isLargeStampsSupported
        );
        // The atlas is rebuilt only when the resolved name differs from the cached one; repeated
        // strokes with the same stamp reuse it.
        if (!Objects.equals(stampsRepository.previousStampName, newStampName)) {
            // The name and the old atlas are cleared before baking. If baking throws, the cache
            // holds neither and the next call bakes again.
            stampsRepository.previousStampName = null;

            GpuTextureImage previousStamp = stampsRepository.previousStamp;
            if (previousStamp != null) {
                previousStamp.release();
            }
            stampsRepository.previousStamp = null;

            // Bakes rotated copies of the stamp: one quarter turn per blender, laid out in a grid of cells.
            GpuTextureImage baked;
            // Both branches bake stampsRepository.currentStamp, not the stamp loaded by name
            // above; they differ in angle step, grid shape and size limit.
            if (isLargeStampsSupported) {
                GrDirectContext grContext = p0_2.H();
                GpuTextureImage originalStamp = stampsRepository.currentStamp;

                BackendTexture bakeSourceTexture = originalStamp.backendTexture;
                InitTask init = new InitTask(26);
                Image source = new Image(
                        grContext,
                        bakeSourceTexture,
                        init
                );

                // Each cell is as wide as the stamp's diagonal so any rotation fits; a 100x100
                // stamp gives ceil(141.42) = 142.
                int diagonal = (int) (float) Math.ceil(
                        (float) Math.sqrt(
                                (float) originalStamp.getHeight() * originalStamp.getHeight() +
                                originalStamp.getWidth() * originalStamp.getWidth()
                        )
                );
                // Diagonals above 363 are rejected, which bounds this 6x3 atlas at 2178x1089. The
                // source image is released before the throw.
                if (diagonal > 363) {
                    source.release();
                    throw new IllegalArgumentException("Failed requirement.");
                }

                // Three rows by six columns give 18 cells, one per angle 0, 5, ..., 85.
                int bakeRows = 3;
                int bakeColumns = 6;
                Size2 bakeSize = new Size2(
                        diagonal * bakeColumns,
                        diagonal * bakeRows
                );
                baked = new GpuTextureImage(bakeSize, null, true, 22);

                TextureSurface bakeSurface = c_2.f(baked.backendTexture);
                Canvas2 bakeCanvas = bakeSurface.getCanvas();
                Paint2 bakePaint = new Paint2();
                bakePaint.reset();
                Matrix2 bakeTransform = new Matrix2(3, null);
                // Clearing to 0 leaves the space around each rotated stamp transparent.
                bakeCanvas.clear(0);

                // Rotation happens about the center of the top-left cell, and the later
                // translation then moves the result into its own cell.
                float centerX = diagonal / 2f;
                float centerY = diagonal / 2f;
                // All four passes draw into the same 18 cells and differ only in blender and a
                // 90-degree offset, so each cell receives four draws.
                for (int bakeBlender = 0; bakeBlender < 4; bakeBlender++) {
                    StampMapGeneratorKt.nativeSetBlender(bakePaint.id, bakeBlender);
                    // Every 5 degrees of the quarter turn gets its own cell.
                    IntProgression progression = MathUtils.step(MathUtils.until(0, 90), 5);
                    int first = progression.first;
                    int last = progression.last;
                    int step = progression.step;
                    if (step > 0 && first <= last || step < 0 && last <= first) {
                        int bakeIndex = first;
                        while (true) {
                            long matrixHandle = bakeTransform.id;
                            SkMatrixKt.reset(matrixHandle);
                            SkMatrixKt.postRotate(matrixHandle, (bakeBlender * 90f) + bakeIndex, centerX, centerY);
                            // The cell index is the angle divided by 5. Angle 35 is cell 7, at
                            // column 1 and row 1, so it is shifted by (diagonal, diagonal).
                            int cell = bakeIndex / 5;
                            SkMatrixKt.postTranslate(matrixHandle, cell % bakeColumns * diagonal, cell / bakeColumns * diagonal);
                            SkCanvasKt.setMatrix(bakeCanvas.handle, matrixHandle);
                            // The stamp's top-left corner is offset so its center sits on the cell
                            // center before rotation.
                            bakeCanvas.drawImage(
                                    source,
                                    centerX - originalStamp.getWidth() / 2f,
                                    centerY - originalStamp.getHeight() / 2f,
                                    LinearSamplingHolder.instance,
                                    bakePaint
                            );
                            if (bakeIndex == last) {
                                break;
                            }
                            bakeIndex += step;
                        }
                    }
                    // The paint's shader is cleared after each pass, before the next blender is
                    // set.
                    bakePaint.setShader(null);
                }
                bakeSurface.release();
                bakePaint.release();
                bakeTransform.release();
                source.release();
                // Drawing is flushed and submitted before the direct GL calls, so mipmaps are
                // generated from the finished atlas.
                GrDirectContextKt.flushAndSubmit(grContext.handle, true);
                // Mipmaps are generated directly through GL on the baked texture, which is then
                // unbound.
                GLES20.glBindTexture(3553, baked.getTextureId());
                GLES20.glGenerateMipmap(3553);
                GLES20.glBindTexture(3553, 0);
                // Resetting the context after the direct GL calls stops it relying on GL state it
                // no longer knows.
                grContext.resetContext();

            } else {
                GrDirectContext grContext = p0_2.H();
                GpuTextureImage originalStamp = stampsRepository.currentStamp;

                BackendTexture bakeSourceTexture = originalStamp.backendTexture;
                InitTask init = new InitTask(26);
                Image source = new Image(
                        grContext,
                        bakeSourceTexture,
                        init
                );

                // Stamps over 182 on either side are rejected, with the size in the message. The
                // largest accepted diagonal, ceil(sqrt(2*182*182)) = 258, gives a 2580x2322 atlas.
                if (originalStamp.getWidth() > 182 || originalStamp.getHeight() > 182) {
                    String message = originalStamp.getSize().toString();
                    source.release();
                    throw new IllegalArgumentException(message);
                }

                int diagonal = (int) (float) Math.ceil(
                        (float) Math.sqrt(
                                (float) originalStamp.getHeight() * originalStamp.getHeight() +
                                originalStamp.getWidth() * originalStamp.getWidth()
                        )
                );
                // Nine rows by ten columns give 90 cells, one per whole degree of the quarter
                // turn.
                int bakeRows = 9;
                int bakeColumns = 10;
                Size2 bakeSize = new Size2(
                        diagonal * bakeColumns,
                        diagonal * bakeRows
                );
                baked = new GpuTextureImage(bakeSize, null, true, 22);

                TextureSurface bakeSurface = c_2.f(baked.backendTexture);
                Canvas2 bakeCanvas = bakeSurface.getCanvas();
                Paint2 bakePaint = new Paint2();
                bakePaint.reset();
                float centerX = diagonal / 2f;
                float centerY = diagonal / 2f;
                Matrix2 bakeTransform = new Matrix2(3, null);
                bakeCanvas.clear(0);
                for (int bakeBlender = 0; bakeBlender < 4; bakeBlender++) {
                    StampMapGeneratorKt.nativeSetBlender(bakePaint.id, bakeBlender);
                    // Here the angle itself is the cell index, so 37 lands at column 7, row 3.
                    for (int bakeIndex = 0; bakeIndex < 90; bakeIndex++) {
                        long matrixHandle = bakeTransform.id;
                        SkMatrixKt.reset(matrixHandle);
                        SkMatrixKt.postRotate(matrixHandle, bakeIndex + (bakeBlender * 90f), centerX, centerY);
                        SkMatrixKt.postTranslate(
                                matrixHandle,
                                (bakeIndex % bakeColumns) * diagonal,
                                (bakeIndex / bakeColumns) * diagonal
                        );
                        SkCanvasKt.setMatrix(bakeCanvas.handle, matrixHandle);
                        bakeCanvas.drawImage(
                                source,
                                centerX - originalStamp.getWidth() / 2f,
                                centerY - originalStamp.getHeight() / 2f,
                                LinearSamplingHolder.instance,
                                bakePaint
                        );
                    }
                    bakePaint.setShader(null);
                }
                bakeSurface.release();
                bakePaint.release();
                bakeTransform.release();
                source.release();
                GrDirectContextKt.flushAndSubmit(grContext.handle, true);
                GLES20.glBindTexture(3553, baked.getTextureId());
                GLES20.glGenerateMipmap(3553);
                GLES20.glBindTexture(3553, 0);
                grContext.resetContext();
            }
            // The atlas and its name are stored only after baking succeeds.
            stampsRepository.previousStamp = baked;
            stampsRepository.previousStampName = newStampName;
        }

        GpuTextureImage bakedStamp = stampsRepository.previousStamp;
        ContainerSize stampTextureSize = stampTextureLoaded.getSize();
        // Cell width is the atlas width over its column count, 6 or 10 chosen by largeStamps; for
        // example 852/6 = 142 for a 100x100 stamp in the 6-column layout.
        int stampWidthInBakedStamp = bakedStamp.getWidth() / (largeStamps ? 6 : 10);
        float stampAngleGroupingFactor = sanitizedBrush.getStampTexture().getDragging();
        boolean randomizeStampOffset = sanitizedBrush.getStampTexture().getRandomOffset();
        InitTask newLayerInit = new InitTask(26);
        Size2 stampTextureSize2 = (Size2) stampTextureSize;
        // The holder gathers the stroke image, atlas, cell width, stamp texture, dragging and
        // offset settings, and both shader sources. args stays separate, and both go into the task
        // and the returned state.
        BrushEventHolder holder = new BrushEventHolder(
                strokeImage,
                stampTextureSize2,
                stampWidthInBakedStamp,
                bakedStamp,
                stampTextureImage,
                stampAngleGroupingFactor,
                randomizeStampOffset,
                vertexShader,
                fragmentShader,
                largeStamps,
                newLayerInit
        );
        ActionTask task = new ActionTask(18, holder, args);
        return new BrushRenderState(holder, args, task);
    }

    /**
     * Returns the stamp size scaled by the texture's long-to-short side ratio. Size 50 on a
     * 200x100 texture gives 2 * 50 = 100; a square texture returns the size unchanged.
     */
    public static final float getStampExtent(Brush brush, GpuTextureImage texture) {
        float stampRatio = (float) brush.getStamp().getSize();
        float ratio = Math.max(
                texture.getWidth() / (float) texture.getHeight(),
                texture.getHeight() / (float) texture.getWidth()
        );
        return ratio * stampRatio;
    }
}

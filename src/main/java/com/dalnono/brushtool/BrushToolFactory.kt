/*
 * Builds native brush tools for drawing strokes. Both create functions look up the stamp, scale
 * the brush by it, build a pipeline config, call createBrushPipeline for the stamp renderer and
 * optional footprint, and hand the resulting native pointers to a JNI constructor.
 * createBrushPipeline chooses between two paths: an offscreen per-pixel shader body with footprint
 * textures for smudging and wet brushes, and an onscreen instanced vertex and fragment shader pair
 * for erasing and dry brushes. Brush settings are baked into the GLSL text as literals, and the
 * onscreen path reuses a stamp map texture cached in the StampsRepository. Each created tool is
 * freed through its matching release function.
 */
package com.dalnono.brushtool

import android.opengl.GLES32
import app.appContext
import com.dalnono.image.Image
import brushes.BrushUtils
import com.google.android.gms.internal.ads.af_2
import com.google.android.gms.internal.ads.pn0
import com.google.android.gms.internal.ads.zj0
import com.dalnono.brushtool.model.Brush
import com.dalnono.image.decodeImage
import com.dalnono.image.toGLTexture
import geometry.PixelSize
import gl.GlTexture
import mapping.DefaultEventMapper
import mapping.EventMapper
import offscreen.Footprint
import offscreen.OffscreenParams
import offscreen.OffscreenTextureInput
import onscreen.OnscreenParams
import onscreen.TextureInput
import pipeline.PipelineFactory
import render.RenderStamp
import resources.OffscreenResource
import resources.OffscreenResources
import resources.OnscreenResource
import resources.OnscreenResources
import resources.Textures
import stamps.StampsRepository
import transform.Transformation
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Takes the native pointers of the pipeline config, the stamp renderer and the footprint, with 0
 * standing for no footprint, and returns the new tool's pointer.
 */
private external fun nativeCreateOffscreenBrushTool(
    brush: Brush,
    color: Int,
    updateResultPtr: Long,
    renderStampPtr: Long,
    updateFootprintPtr: Long
): Long

/**
 * Builds a tool with no touch mapping, screen or transformation; the pipeline config is created
 * with isRemote false.
 */
fun createOffscreenBrushTool(
    stampsRepository: StampsRepository,
    textures: Textures,
    brush: Brush,
    color: Int,
    mode: BrushToolMode
): OffscreenResource {

    val stamp = stampsRepository.stamp(brush.stamp.name)
    // BrushUtils.scaled receives the stamp's shorter side, e.g. 50 for a 100×50 stamp; from here
    // on only the scaled brush is used, including for the shader literals.
    val scaledBrush = BrushUtils.scaled(brush, min(stamp.width, stamp.height))
    val updateResult = PipelineFactory.createPipelineConfig(
        mode,
        textures,
        scaledBrush,
        false
    )

    val (renderStamp, footprintOrNull) = createBrushPipeline(
        mode,
        textures,
        stampsRepository,
        scaledBrush
    )

    // Null stamp and stroke texture names become "blank" in the copy sent to native code, so that
    // side always gets a name; scaledBrush keeps its nulls, which createBrushPipeline has already
    // used to decide whether a mask exists.
    val storedStampTexture = scaledBrush.stampTexture
    val storedBrush = scaledBrush.copy(
        stampTexture = storedStampTexture.copy(
            name = storedStampTexture.name ?: "blank"
        ),
        strokeTexture = scaledBrush.strokeTexture.copy(
            name = scaledBrush.strokeTexture.name ?: "blank"
        )
    )

    // The footprint pointer is 0 when createBrushPipeline returned no footprint.
    val brushToolPointer = nativeCreateOffscreenBrushTool(
        storedBrush,
        color,
        updateResult.updateResultPtr,
        renderStamp.pointer(),
        footprintOrNull?.pointer ?: 0L
    )

    // The native pointer is stored both in the resource and in OffscreenResources, next to the
    // render stamp, footprint and config it was built from.
    return OffscreenResource(
        brushToolPointer,
        OffscreenResources(
            renderStamp,
            footprintOrNull,
            updateResult,
            brushToolPointer
        )
    )
}

private external fun nativeReleaseOffscreenBrushTool(brushToolPointer: Long)

/**
 * Passes a pointer from createOffscreenBrushTool to native code to be freed.
 */
fun releaseOffscreenBrushTool(brushToolPointer: Long) {
    nativeReleaseOffscreenBrushTool(brushToolPointer)
}

/**
 * Returns the stamp renderer and, on the offscreen path, a footprint; callers pass the already
 * scaled brush, whose values end up as literals in the shader source.
 */
fun createBrushPipeline(
    mode: BrushToolMode,
    textures: Textures,
    stampsRepository: StampsRepository,
    brush: Brush
): Pair<RenderStamp, Footprint?> {
    // Smudge and any Brush with nonzero wetness take the offscreen path; Eraser, and Brush with
    // wetness exactly 0f, take the onscreen path.
    val useOffscreenPipeline = mode == BrushToolMode.Smudge || (mode == BrushToolMode.Brush && brush.wetMix.wetness != 0f)
    if (useOffscreenPipeline) {
        val dstTexture = textures.dstTexture
        val readableStrokeTexture = textures.strokeTexture
        val stamp = stampsRepository.stamp(brush.stamp.name)

        val footprintData = if (brush.wetMix.wetness != 0f || mode == BrushToolMode.Smudge) {
            // The brush size is multiplied by the stamp's aspect ratio taken as at least 1: size
            // 20 on a 100×50 stamp gives 20 × 2 = 40, and the diagonal term below is sqrt(2 × 40²)
            // ≈ 56.57, ceiled to 57.
            val footprintMaxScale = brush.stamp.size.toFloat() * max(
                stamp.width.toFloat() / stamp.height.toFloat(),
                stamp.height.toFloat() / stamp.width.toFloat()
            )
            // Covers the stamp's diagonal plus a margin, rounded up to an even size
            val footprintMaxSize = af_2.o(ceil(sqrt(2f * footprintMaxScale * footprintMaxScale))) + 6
            // Adding the remainder makes an odd size even and leaves an even one alone: 63 becomes
            // 64, 64 stays 64.
            val footprintSize = footprintMaxSize + footprintMaxSize % 2
            val pixelSize = PixelSize(footprintSize, footprintSize)
            // Two square RGBA32F textures of the same size, handed on as a readable and writable
            // pair to both the Footprint and the shader's texture input.
            val readableFootprintTexture =
                GlTexture.create(pixelSize, GLES32.GL_RGBA32F)
            val writableFootprintTexture =
                GlTexture.create(pixelSize, GLES32.GL_RGBA32F)
            Pair(
                readableFootprintTexture,
                writableFootprintTexture
            )
        } else {
            null
        }

        // maskTexture is null when the stamp texture has no name, which selects the shader
        // variants without texture sampling. With a mask, its alpha is weighted by depth,
        // stretched by contrast around 0.5, shifted by brightness and clamped: depth 0.5, mean
        // sample 0.2, contrast 2 and brightness 0 give 0.5 + 0.1 = 0.6, then 2 × 0.1 + 0.5 = 0.7.
        val maskTexture = brush.stampTexture.name?.let { zj0.p(it) }

        // The Footprint gets the mode and wetness, the footprint texture from Textures and the
        // pair allocated above.
        val footprintOrNull = if (footprintData != null) {
            Footprint(
                mode = mode,
                wetness = brush.wetMix.wetness,
                blurTexture = textures.footprintTexture,
                footprintTextures = footprintData
            )
        } else {
            null
        }

        // Helpers sit between #start_definition and #end_definition; for each position, offset by
        // positionTranslation, stamp and mask alpha each average four quarter-pixel samples, and
        // the result is read from the readable and stored into the writable stroke texture. Brush
        // composites src + (1 − src.a)·dst, and a wet Brush first fills the footprint pixel under
        // stampColor and mixes it in by wetMix.mix. Eraser keeps (1 − alpha)·dst, so alpha 0.25
        // leaves 75%, and Smudge moves dst toward the footprint pixel by alpha. Changed settings
        // need a newly built shader, since they are pasted in as literals.
        val pixelShader = """
        #start_definition
        float getStampAlpha(vec2 position) {
            vec2 transformedPosition = (invertedStampTransformationMatrix * vec3(position, 1.0)).xy;
            return stampTextureLoad(ivec2(transformedPosition)).a;
        }
        float sampleStampAlpha(ivec2 position) {
            vec2 floatPosition = vec2(position);
            float alpha0 = getStampAlpha(floatPosition + vec2(0.25, 0.25));
            float alpha1 = getStampAlpha(floatPosition + vec2(0.75, 0.25));
            float alpha2 = getStampAlpha(floatPosition + vec2(0.25, 0.75));
            float alpha3 = getStampAlpha(floatPosition + vec2(0.75, 0.75));
            return (alpha0 + alpha1 + alpha2 + alpha3) / 4.0;
        }
        ${
            if (maskTexture != null) {
                """
                float getTextureAlpha(vec2 position) {
                    ivec2 transformedPosition = ivec2((invertedTextureTransformationMatrix * vec3(position, 1.0)).xy);
                    transformedPosition %= imageSize(textureImage);
                    return textureImageLoad(transformedPosition).a;
                }
                float sampleTextureAlpha(ivec2 position) {
                    vec2 floatPosition = vec2(position);
                    float alpha0 = getTextureAlpha(floatPosition + vec2(0.25, 0.25));
                    float alpha1 = getTextureAlpha(floatPosition + vec2(0.75, 0.25));
                    float alpha2 = getTextureAlpha(floatPosition + vec2(0.25, 0.75));
                    float alpha3 = getTextureAlpha(floatPosition + vec2(0.75, 0.75));
                    float alpha = (1.0 - ${brush.stampTexture.depth}) + ${brush.stampTexture.depth} * (alpha0 + alpha1 + alpha2 + alpha3) / 4.0;
                    alpha = ${brush.stampTexture.contrast} * (alpha - 0.5) + 0.5 + ${brush.stampTexture.brightness};
                    return clamp(alpha, 0.0, 1.0);
                }
            """.trimIndent()
            } else {
                """
                float sampleTextureAlpha(ivec2 position) {
                    return 1.0;
                }
            """.trimIndent()
            }
        }
        ${
            if (mode == BrushToolMode.Smudge) {
                """
                vec4 combine(vec4 dstPixel, vec4 srcPixel, float alpha) {
                    float inverseAlpha = 1.0 - alpha;
                    return vec4(
                        alpha * srcPixel.r + inverseAlpha * dstPixel.r,
                        alpha * srcPixel.g + inverseAlpha * dstPixel.g,
                        alpha * srcPixel.b + inverseAlpha * dstPixel.b,
                        alpha * srcPixel.a + inverseAlpha * dstPixel.a
                    );
                }

            """.trimIndent()
            } else {
                ""
            }
        }
        #end_definition
        ivec2 translatedPosition = positionTranslation + position;
        float stampAlpha = sampleStampAlpha(translatedPosition);
        float textureAlpha = sampleTextureAlpha(translatedPosition);
        vec4 dstPixel = readableStrokeTextureLoad(translatedPosition);
        ${
            when (mode) {
                BrushToolMode.Brush -> """
                    ${
                    if (brush.wetMix.wetness != 0f) {
                        """
                                float mix = ${brush.wetMix.mix};
                                vec4 footprintPixel = footprintTextureLoad(position + footprintPosition);
                                footprintPixel += (1.0 - footprintPixel.a) * stampColor;
                                vec4 srcPixel = textureAlpha * stampAlpha * ((1.0 - mix) * stampColor + mix * stampColor.a * footprintPixel);
                                """.trimIndent()
                    } else {
                        "vec4 srcPixel = textureAlpha * stampAlpha * stampColor;"
                    }
                }
                    vec4 resultPixel = srcPixel + (1.0 - srcPixel.a) * dstPixel;
                """.trimIndent()

                BrushToolMode.Eraser -> """
                        float srcAlpha = textureAlpha * stampAlpha * stampColor.a;
                        vec4 resultPixel = (1.0 - srcAlpha) * dstPixel;
                    """.trimIndent()

                BrushToolMode.Smudge -> """
                        vec4 footprintPixel = footprintTextureLoad(position + footprintPosition);
                        vec4 resultPixel = combine(dstPixel, footprintPixel, stampColor.a * textureAlpha * stampAlpha);
                    """.trimIndent()
            }
        }
        writableStrokeTextureStore(translatedPosition, resultPixel);
        """.trimIndent()

        // The scale is brush size over the stamp's shorter side, with 1 in its place for
        // fixedSize, times stampTexture.scale: size 40 on a 100×50 stamp with scale 1.5 gives 0.8
        // × 1.5 = 1.2.
        val renderStamp = OffscreenParams(
            dstTexture = dstTexture,
            readableStrokeTexture = readableStrokeTexture,
            stamp = stamp,
            maskTexture = maskTexture,
            scale = (if (brush.stampTexture.fixedSize) 1f else brush.stamp.size.toFloat () / min(stamp.width, stamp.height)) * brush.stampTexture.scale,
            dragging = brush.stampTexture.dragging,
            randomOffset = brush.stampTexture.randomOffset,
            pixelShader = pixelShader,
            textureInput = OffscreenTextureInput(maskTexture, footprintData)
        )

        // Only this path can return a footprint, whose pointer reaches the native tool and which
        // is kept in the resources.
        return Pair(renderStamp, footprintOrNull)
    } else {
        // Only Eraser and Brush with zero wetness reach here; this path draws instances through a
        // vertex and fragment shader pair and allocates no footprint.
        require(mode != BrushToolMode.Brush || brush.wetMix.wetness == 0f)
        require(mode != BrushToolMode.Smudge)
        val readableStrokeTexture = textures.strokeTexture
        val stamp = stampsRepository.stamp(brush.stamp.name)
        val maskTexture = brush.stampTexture.name?.let { maskName ->
            zj0.p(maskName)
        }
        // Up to 16 stamps per instanced draw: each uniform array has 16 entries indexed by
        // gl_InstanceID, so the explicit locations advance by 16, and location 65 exists only with
        // a mask. The vertex matrix places the input vertex in window pixels, which become clip
        // space as 2·p / windowSize − 1, e.g. x = 540 in a 1080-wide window maps to 0; stamp and
        // mask coordinates come from that same position through their own matrices.
        val vertexShader = """
        #version 320 es
        
        layout(location = 0) uniform ivec2 windowSize;
        layout(location = 1) uniform vec4 stampColors[16];
        layout(location = 17) uniform int stampCompIndices[16];
        layout(location = 33) uniform mat3 vertexMatrices[16];
        layout(location = 49) uniform mat3 stampMatrices[16];
        ${if (maskTexture != null) "layout(location = 65) uniform mat3 textureMatrices[16];" else ""}
        
        layout(location = 0) in vec2 inVertexPosition;
        
        out vec4 stampColor;
        out flat int stampCompIdx;
        out vec2 stampPosition;
        ${if (maskTexture != null) "out vec2 texturePosition;" else ""}
        
        void main() {
            stampColor = stampColors[gl_InstanceID];
            stampCompIdx = stampCompIndices[gl_InstanceID];
            vec3 vertexPosition = vertexMatrices[gl_InstanceID] * vec3(inVertexPosition, 1.0);
            stampPosition = (stampMatrices[gl_InstanceID] * vertexPosition).xy;
            ${if (maskTexture != null) "texturePosition = (textureMatrices[gl_InstanceID] * vertexPosition).xy;" else ""}
            gl_Position.xy = 2.0 * vertexPosition.xy / vec2(windowSize) - 1.0;
            gl_Position.z = 0.0;
            gl_Position.w = 1.0;
        }
        """.trimIndent()
        // Stamp alpha is one channel of the stamp map, picked per instance by stampCompIdx; with a
        // mask, its alpha gets the same depth, contrast and brightness steps as the offscreen
        // shader but from a single sample, and the output is alpha times stampColor.
        val pixelShader = """
        #version 320 es
        
        precision highp float;
        
        layout(location = 81) uniform sampler2D stampSampler;
        ${if (maskTexture != null) "layout(location = 82) uniform sampler2D textureSampler;" else ""}
        
        in vec4 stampColor;
        in flat int stampCompIdx;
        in vec2 stampPosition;
        ${if (maskTexture != null) "in vec2 texturePosition;" else ""}
        
        out vec4 srcPixel;
        
        void main() {
            ${
                if (maskTexture != null) {
                    """
                    float textureAlpha = texture(textureSampler, texturePosition).a;
                    textureAlpha = (1.0 - ${brush.stampTexture.depth}) + ${brush.stampTexture.depth} * textureAlpha;
                    textureAlpha = ${brush.stampTexture.contrast} * (textureAlpha - 0.5) + 0.5 + ${brush.stampTexture.brightness};
                    textureAlpha = clamp(textureAlpha, 0.0, 1.0);
                    float stampAlpha = texture(stampSampler, stampPosition)[stampCompIdx];
                    float alpha = textureAlpha * stampAlpha;
                """.trimIndent()
                } else {
                    "float alpha = texture(stampSampler, stampPosition)[stampCompIdx];"
                }
            }
            srcPixel = alpha * stampColor;
        }
        """.trimIndent()
        // The stamp map texture is cached in the repository and reloaded only when the stamp changes
        val stampName = brush.stamp.name
        // The previous texture is released and both fields cleared before loading, and the new
        // name is recorded before the asset is checked and decoded.
        if (stampsRepository.stampTextureName != stampName) {
            stampsRepository.stampTextureName = null
            stampsRepository.stampTexture?.release()
            stampsRepository.stampTexture = null
            stampsRepository.stampTextureName = stampName
            // Any stamp name that pn0.o() does not contain stops the build with a
            // RuntimeException.
            if (!pn0.o().contains(stampName)) {
                throw RuntimeException()
            }
            val assets = appContext.assets
            // The map is read from brushtool/stamps_maps/<name>.png in the app assets; a
            // three-element result is read as pointer, width and height, while any other size
            // yields no image, and the !! below then throws.
            val decoded = decodeImage(assets, "brushtool/stamps_maps/$stampName.png", false)
            val image = if (decoded.size == 3) {
                val pointer = decoded[0]
                val width = decoded[1].toInt()
                val height = decoded[2].toInt()
                Image(width, height, pointer)
            } else {
                null
            }
            val glTexture = if (image != null) {
                // The decoded image is released right after the GL texture is made from it; only
                // the texture is kept in the repository.
                val texture = image.toGLTexture(true)
                image.release()
                texture
            } else {
                null
            }
            stampsRepository.stampTexture = glTexture!!
        }
        val stampMapGLTexture = stampsRepository.stampTexture!!
        val stampMap = stamp.pixelMap
        // Same rule as the offscreen scale: size 40 on a 100×50 stamp gives 0.8, and fixedSize
        // uses 1 instead before multiplying by stampTexture.scale.
        val maxScale = brush.stamp.size.toFloat() / min(stamp.width, stamp.height)
        val screenTouchScaleFactor = (if (brush.stampTexture.fixedSize) 1f else maxScale) * brush.stampTexture.scale
        // maxStamps is the stamp map width divided by 10 with integer division, e.g. 1024 pixels
        // give 102.
        val renderStamp = OnscreenParams(
            brushMode = mode,
            readableStrokeTexture = readableStrokeTexture,
            stampMap = stampMap,
            maxStamps = stampMapGLTexture.width / 10,
            stampMapGLTexture = stampMapGLTexture,
            maskTexture = maskTexture,
            screenTouchScaleFactor = screenTouchScaleFactor,
            dragging = brush.stampTexture.dragging,
            randomOffset = brush.stampTexture.randomOffset,
            pixelShader = pixelShader,
            vertexShader = vertexShader,
            textureInput = TextureInput(
                maskTexture = maskTexture
            )
        )

        // The onscreen path has no footprint, so the native tool receives 0 for it.
        return Pair(
            renderStamp,
            null as Footprint?
        )
    }
}

/**
 * Takes the same pointers as the offscreen constructor, plus the touch event mapper pointer, a 3×3
 * transformation as nine floats and the display density.
 */
private external fun nativeCreateOnscreenBrushTool(
    brush: Brush,
    color: Int,
    updateResultPtr: Long,
    renderStampPtr: Long,
    updateFootprintPtr: Long,
    eventMapper: Long,
    matrix: FloatArray,
    density: Float
): Long

/**
 * Builds a tool driven by touch input: unlike the offscreen one, it forwards isRemote to the
 * pipeline config, binds a touch event mapper, the current transformation and the screen density,
 * and wraps onRedrawNeeded in a Screen stored with the resource.
 */
fun createOnscreenBrushTool(
    stampsRepository: StampsRepository,
    textures: Textures,
    brush: Brush,
    color: Int,
    mode: BrushToolMode,
    isRemote: Boolean,
    createTouchEventsMapper: Brush.() -> EventMapper?,
    transformation: Transformation,
    onRedrawNeeded: () -> Unit,
): OnscreenResource {
    val stamp = stampsRepository.stamp(brush.stamp.name)
    val scaledBrush = BrushUtils.scaled(brush, min(stamp.width, stamp.height))
    val updateResult = PipelineFactory.createPipelineConfig(
        mode,
        textures,
        scaledBrush,
        isRemote
    )
    val (renderStamp, footprintOrNull) = createBrushPipeline(
        mode,
        textures,
        stampsRepository,
        scaledBrush
    )
    // The caller's mapper factory runs on the scaled brush; when it returns null, a
    // DefaultEventMapper built from BrushUtils.defaultMapping of that brush is used.
    val touchEventsMapper = scaledBrush.createTouchEventsMapper() ?: DefaultEventMapper(BrushUtils.defaultMapping(scaledBrush))

    val storedStampTexture = scaledBrush.stampTexture
    val storedBrush = scaledBrush.copy(
        stampTexture = storedStampTexture.copy(
            name = storedStampTexture.name ?: "blank"
        ),
        strokeTexture = scaledBrush.strokeTexture.copy(
            name = scaledBrush.strokeTexture.name ?: "blank"
        )
    )
    // The current matrix values are written into a fresh nine-element array, the 3×3 layout the
    // native call takes.
    val transformationMatrix = FloatArray(9)
    transformation.matrix.copyTo(transformationMatrix)
    val brushToolPtr = nativeCreateOnscreenBrushTool(
        storedBrush,
        color,
        updateResult.updateResultPtr,
        renderStamp.pointer(),
        footprintOrNull?.pointer ?: 0L,
        touchEventsMapper.pointer(),
        transformationMatrix,
        appContext.resources.displayMetrics.density
    )

    // The Screen wrapping onRedrawNeeded is kept in the resource; handleLastTouch takes a Screen
    // alongside the tool pointer.
    return OnscreenResource(
        brushToolPtr,
        Screen(onRedrawNeeded),
        OnscreenResources(
            renderStamp,
            footprintOrNull,
            updateResult,
            brushToolPtr
        )
    )
}

private external fun nativeReleaseOnscreenBrushTool(brushToolPointer: Long)

/**
 * Passes a pointer from createOnscreenBrushTool to native code to be freed.
 */
fun releaseOnscreenBrushTool(brushToolPointer: Long) {
    nativeReleaseOnscreenBrushTool(brushToolPointer)
}

/*
 * Thin public wrappers over native functions: createRenderer returns a native Long handle,
 * releaseRenderer passes a handle back to native release, and drawFillResult hands a renderer
 * handle plus canvas, paint, shader and content handles to native rendering.
 */
package altezo.fill.renderer

fun createRenderer(): Long {
    return createFillResultRenderer()
}

fun releaseRenderer(nativePtr: Long) {
    releaseFillResultRenderer(nativePtr)
}

/**
 * Forwards all eight arguments unchanged and in the same order to renderFillResult, including both
 * boolean flags.
 */
fun drawFillResult(
    rendererPtr: Long,
    canvasPtr: Long,
    paintPtr: Long,
    layerShaderPtr: Long,
    fillShader: Long,
    fillContent: Long,
    preserveAlpha: Boolean,
    startingFromTransparentPixel: Boolean
) {
    renderFillResult(
        rendererPtr, canvasPtr, paintPtr, layerShaderPtr, fillShader, fillContent, preserveAlpha,
        startingFromTransparentPixel
    )
}

private external fun createFillResultRenderer(): Long

private external fun releaseFillResultRenderer(nativePtr: Long)

private external fun renderFillResult(
    rendererPtr: Long,
    canvasPtr: Long,
    paintPtr: Long,
    layerShaderPtr: Long,
    fillShader: Long,
    fillContent: Long,
    preserveAlpha: Boolean,
    startingFromTransparentPixel: Boolean
)

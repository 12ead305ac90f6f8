/*
 * Thin wrappers that forward a brush tool pointer from the create functions to native code. render
 * passes per-stamp arrays of positions, colors, matrices, channel data and texture ids, together
 * with the transformation and the screen size. flush passes a dirty rectangle array, and
 * resetContext passes only the pointer.
 */
package com.dalnono.brushtool

private external fun nativeRender(
    brushToolPtr: Long,
    brushToolPositions: FloatArray,
    brushToolColors: FloatArray,
    brushToolStampMatrices: FloatArray,
    brushToolVertexMatrices: FloatArray,
    brushToolTextureMatrices: FloatArray,
    brushToolOpaqueColorCompIdAndPixelStretches: FloatArray,
    brushToolTextureIds: LongArray,
    brushToolTransformationMatrix: FloatArray,
    screenWidth: Int,
    screenHeight: Int
)

fun render(
    brushToolPointer: Long,
    positions: FloatArray,
    colors: FloatArray,
    stampMatrices: FloatArray,
    vertexMatrices: FloatArray,
    textureMatrices: FloatArray,
    opaqueColorCompIdAndPixelStretches: FloatArray,
    textureIds: LongArray,
    transformationMatrix: FloatArray,
    screenWidth: Int,
    screenHeight: Int
) {
    // Every argument passes through unchanged, renamed to the native parameter names.
    nativeRender(
        brushToolPtr = brushToolPointer,
        brushToolPositions = positions,
        brushToolColors = colors,
        brushToolStampMatrices = stampMatrices,
        brushToolVertexMatrices = vertexMatrices,
        brushToolTextureMatrices = textureMatrices,
        brushToolOpaqueColorCompIdAndPixelStretches = opaqueColorCompIdAndPixelStretches,
        brushToolTextureIds = textureIds,
        brushToolTransformationMatrix = transformationMatrix,
        screenWidth = screenWidth,
        screenHeight = screenHeight
    )
}

private external fun nativeFlush(brushToolPtr: Long, intRect: IntArray)

/**
 * The dirty rectangle travels as an IntArray, the same kind of value handleLastTouch takes.
 */
fun flush(brushToolPointer: Long, dirtyRect: IntArray) {
    nativeFlush(brushToolPointer, dirtyRect)
}

private external fun nativeResetContext(brushToolPtr: Long)

fun resetContext(brushToolPointer: Long) {
    nativeResetContext(brushToolPointer)
}

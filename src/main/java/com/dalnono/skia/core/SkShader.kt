package com.dalnono.skia.core

/**
 * Example: colors red and blue, positions 0 and 1, from (0, 0) to (100, 0). At x = 50 the two are
 * evenly blended; with Clamp, x beyond 100 stays blue.
 */
private external fun nativeMakeLinearShader(
    startX: Float,
    startY: Float,
    endX: Float,
    endY: Float,
    jColorsArray: IntArray,
    jPositionsArray: FloatArray,
    tileModePtr: SkNativePtr
): SkNativePtr

/**
 * Creates a Linear Skia shader.
 *
 * @param startX The x-coordinate for the start of the linear gradient.
 * @param startY The y-coordinate for the start of the linear gradient.
 * @param endX The x-coordinate for the end of the linear gradient.
 * @param endY The y-coordinate for the end of the linear gradient.
 * @param colors An array of ARGB colors represented as signed integers.
 * @param positions An array of gradient stop positions where each position is in the range [0.0, 1.0].
 * The array must be of size colors.size
 *
 * @return A native pointer to Skia's linear shader.
 */
fun SkShader.Companion.makeLinearShader(
    startX: Float,
    startY: Float,
    endX: Float,
    endY: Float,
    colors: IntArray,
    positions: FloatArray,
    tileModePtr: SkTileMode
) = nativeMakeLinearShader(startX, startY, endX, endY, colors, positions, tileModePtr.sk)


private external fun nativeRelease(shaderPtr: SkNativePtr)
/**
 * Frees the native shader; do not use it afterwards.
 */
fun SkShader.release() = nativeRelease(sk)

// Entry points of the Java callers, under the names they call, on raw pointers.

@JvmName("makeLinearShader")
fun javaShaderMakeLinearShader(
    startX: Float,
    startY: Float,
    endX: Float,
    endY: Float,
    colors: IntArray,
    positions: FloatArray,
    tileModePtr: SkNativePtr
): SkNativePtr = nativeMakeLinearShader(startX, startY, endX, endY, colors, positions, tileModePtr)

@JvmName("release")
fun javaShaderRelease(shaderPtr: SkNativePtr) = nativeRelease(shaderPtr)

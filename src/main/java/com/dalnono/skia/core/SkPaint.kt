/*
 * Drives a native Skia paint, the bundle of colour, alpha, style, stroke width, blend mode,
 * shader, colour filter, dash effect, image filter, anti-aliasing and dithering that canvas draws
 * take by pointer. Kotlin code calls SkPaint extensions that pass sk. Java code calls JVM-named
 * functions on the raw pointer; some of these take the colour or style before the pointer and
 * reorder them for the native. Settings stay on the paint across draws until they are changed or
 * cleared by reset, so a shared paint carries the last caller's settings.
 */
package com.dalnono.skia.core

private external fun nativeRelease(paintPtr: SkNativePtr)

fun SkPaint.release() = nativeRelease(sk)

private external fun nativeCreate(): SkNativePtr

/**
 * Returns the new paint's raw pointer, not an SkPaint.
 */
fun SkPaint.Companion.create() = nativeCreate()

private external fun nativeSetAlpha(paintPtr: SkNativePtr, alpha: Float)

fun SkPaint.setAlpha(alpha: Float) = nativeSetAlpha(sk, alpha)

private external fun nativeSetColor(paintPtr: SkNativePtr, color: SkColor)

fun SkPaint.setColor(color: SkColor) = nativeSetColor(sk, color)

private external fun nativeSetBlendMode(paintPtr: SkNativePtr, blendMode: String)

/**
 * The mode goes to the native as a String; nothing here converts from SkBlendMode.
 */
fun SkPaint.setBlendMode(blendMode: String) = nativeSetBlendMode(sk, blendMode)


private external fun nativeSetShader(nativePtr: SkNativePtr, shaderPtr: SkNativePtr)

/**
 * The shader stays on the paint until it is replaced, cleared through clearShader (pointer 0L) or
 * dropped by reset.
 */
fun SkPaint.setShader(shader: SkShader) {
    nativeSetShader(sk, shader.sk)
}

private external fun nativeSetStyle(paintPtr: SkNativePtr, style: Int)

/**
 * Sends style.value, whose numbers are listed at javaPaintSetStyle.
 */
fun SkPaint.setStyle(style: SkPaintStyle) = nativeSetStyle(sk, style.value)


private external fun nativeSetStrokeWidth(paintPtr: SkNativePtr, color: Float)

/**
 * Used by stroke styles and drawLine; in Skia a width of 0 draws one-pixel hairlines.
 */
fun SkPaint.setStrokeWidth(strokeWidth: Float) = nativeSetStrokeWidth(sk, strokeWidth)

private external fun nativeGetColor(paintPtr: SkNativePtr): Int

fun SkPaint.getColor() = nativeGetColor(sk)

private external fun nativeReset(paintPtr: SkNativePtr)

/**
 * Returns every setting to its default, so a reused paint carries nothing over from the previous
 * draw.
 */
fun SkPaint.reset() = nativeReset(sk)


private external fun nativeSetAntiAlias(paintPtr: SkNativePtr, antiAlias: Boolean)

fun SkPaint.setAntiAlias(antiAlias: Boolean) = nativeSetAntiAlias(sk, antiAlias)

private external fun nativeSetColorFilter1(
    paintPtr: SkNativePtr,
    color: SkColor,
    blendMode: String
)

fun SkPaint.setColorFilter(color: SkColor, blendMode: String) {
    // Builds a colour filter from color and the blendMode string, replacing any earlier one on the
    // paint.
    nativeSetColorFilter1(sk, color = color, blendMode)
}

private external fun nativeSetDither(paintPtr: SkNativePtr, isDither: Boolean)

fun SkPaint.setDither(isDither: Boolean) {
    nativeSetDither(sk, isDither)
}

private external fun nativeSetDashPathEffect(
    paintPtr: SkNativePtr,
    onInterval: Float,
    offInterval: Float,
    phase: Float
)

fun SkPaint.setDashPathEffect(
    onInterval: Float,
    offInterval: Float,
    phase: Float
) {
    // e.g. onInterval 10, offInterval 5, phase 0 gives 10 drawn and 5 skipped, repeating every 15
    // along each stroke.
    nativeSetDashPathEffect(sk, onInterval, offInterval, phase)
}

private external fun nativeSetImageFilter(nativePtr: SkNativePtr, filterPtr: SkNativePtr)

fun SkPaint.setImageFilter(filter: SkImageFilter) {
    nativeSetImageFilter(sk, filterPtr = filter.sk)
}

// Entry points of the Java callers, under the names they call, on raw pointers.

@JvmName("create")
fun javaPaintCreate(): SkNativePtr = nativeCreate()

@JvmName("release")
fun javaPaintRelease(paintPtr: SkNativePtr) = nativeRelease(paintPtr)

@JvmName("reset")
fun javaPaintReset(paintPtr: SkNativePtr) = nativeReset(paintPtr)

@JvmName("setBlendMode")
fun javaPaintSetBlendMode(paintPtr: SkNativePtr, blendMode: String) = nativeSetBlendMode(paintPtr, blendMode)

/**
 * Java callers pass the colour before the pointer; the order is swapped for the native.
 */
@JvmName("setColor")
fun javaPaintSetColor(color: SkColor, paintPtr: SkNativePtr) = nativeSetColor(paintPtr, color)

@JvmName("getColor")
fun javaPaintGetColor(paintPtr: SkNativePtr): SkColor = nativeGetColor(paintPtr)

/** Removes the shader, so the paint draws with its colour again. */
@JvmName("clearShader")
fun javaPaintClearShader(paintPtr: SkNativePtr) = nativeSetShader(paintPtr, 0L)

@JvmName("setShader")
fun setShader(paintPtr: SkNativePtr, shaderPtr: SkNativePtr) = nativeSetShader(paintPtr, shaderPtr)

@JvmName("setStrokeWidth")
fun javaPaintSetStrokeWidth(paintPtr: SkNativePtr, strokeWidth: Float) = nativeSetStrokeWidth(paintPtr, strokeWidth)

@JvmName("setAlpha")
fun javaPaintSetAlpha(paintPtr: SkNativePtr, alpha: Float) = nativeSetAlpha(paintPtr, alpha)

/** style is SkPaintStyle.value: 1 fill, 2 stroke, 3 stroke and fill. */
@JvmName("setStyle")
fun javaPaintSetStyle(style: Int, paintPtr: SkNativePtr) = nativeSetStyle(paintPtr, style)

@JvmName("setAntiAlias")
fun javaPaintSetAntiAlias(paintPtr: SkNativePtr, antiAlias: Boolean) = nativeSetAntiAlias(paintPtr, antiAlias)

@JvmName("setDither")
fun javaPaintSetDither(paintPtr: SkNativePtr, isDither: Boolean) = nativeSetDither(paintPtr, isDither)

/**
 * Java callers pass the colour first and the pointer second; these are reordered to the native's
 * paint, colour, mode.
 */
@JvmName("setColorFilter")
fun javaPaintSetColorFilter(color: SkColor, paintPtr: SkNativePtr, blendMode: String) = nativeSetColorFilter1(paintPtr, color, blendMode)

@JvmName("setDashPathEffect")
fun javaPaintSetDashPathEffect(paintPtr: SkNativePtr, onInterval: Float, offInterval: Float, phase: Float) =
    nativeSetDashPathEffect(paintPtr, onInterval, offInterval, phase)

@JvmName("setImageFilter")
fun javaPaintSetImageFilter(paintPtr: SkNativePtr, filterPtr: SkNativePtr) = nativeSetImageFilter(paintPtr, filterPtr)

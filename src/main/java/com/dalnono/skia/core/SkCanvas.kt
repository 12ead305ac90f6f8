/*
 * Binds Skia canvas calls to natives: the save and restore stack, matrix changes (translate,
 * scale, rotate, concat, setMatrix), clips by path, integer rectangle or image, and draws of
 * images, lines, rectangles, circles, paths, whole-clip paint and clears. Each private external
 * takes the canvas pointer first. Callers reach it through an SkCanvas extension that passes sk of
 * each argument object, a @JvmName function on raw pointers, a plainly named raw-pointer function,
 * or some of these. Matrix and clip changes stay in force until the restore that matches the save
 * before them, so each save needs one later restore or restoreToCount.
 */
package com.dalnono.skia.core

private external fun nativeSave(canvasPtr: SkNativePtr)

/**
 * Pushes the current matrix and clip; translate, scale, rotate and clip calls made after it are
 * undone by the matching restore.
 */
fun SkCanvas.save() = nativeSave(sk)

private external fun nativeDrawImage0(canvasPtr: SkNativePtr, imageSkPtr: SkNativePtr, x: Float, y: Float)

/**
 * Passes neither sampling options nor a paint; the overload below takes both, so use it to choose
 * filtering or to apply alpha.
 */
fun SkCanvas.drawImage(image: SkImage, x: Float, y: Float) = nativeDrawImage0(sk, image.sk, x, y)


private external fun nativeTranslate(canvasPtr: SkNativePtr, dx: Float, dy: Float)

/**
 * Composes with the current matrix; e.g. translate(10f, 20f) then drawRect(0f, 0f, 5f, 5f, paint)
 * covers (10, 20) to (15, 25).
 */
fun SkCanvas.translate(dx: Float, dy: Float) = nativeTranslate(sk, dx, dy)


private external fun nativeClipPath(canvasPtr: SkNativePtr, pathPtr: SkNativePtr, clipOp: Int, doAntiAlias: Boolean)

/**
 * clipOp is fixed at 0 with anti-aliasing on; no path entry here lets the caller pick either,
 * whereas clipRect takes clipOp as an argument.
 */
fun SkCanvas.clipPath(path: SkPath) = nativeClipPath(sk, path.sk, 0, true)


private external fun nativeDrawPaint(canvasPtr: SkNativePtr, paintPtr: SkNativePtr)

/**
 * Covers the whole current clip with paint, so only the clip set beforehand bounds what changes.
 */
fun SkCanvas.drawPaint(paint: SkPaint) = nativeDrawPaint(sk, paint.sk)

private external fun nativeDrawImage1(
    canvasPtr: SkNativePtr,
    imageSkPtr: SkNativePtr,
    x: Float,
    y: Float,
    samplingOptionsPtr: SkNativePtr,
    paintPtr: SkNativePtr
)

/**
 * Same top-left placement at (x, y), with samplingOptions choosing the filtering when the canvas
 * matrix scales the image, and paint supplying alpha or blending.
 */
fun SkCanvas.drawImage(
    image: SkImage,
    x: Float,
    y: Float,
    samplingOptions: SkSamplingOptions,
    paint: SkPaint
) = nativeDrawImage1(sk, image.sk, x, y, samplingOptions.sk, paint.sk)


private external fun nativeDrawImageRect1(
    canvasPtr: SkNativePtr,
    imageSkPtr: SkNativePtr,
    dstLeft: Float,
    dstTop: Float,
    dstRight: Float,
    dstBottom: Float,
    samplingOptionsPtr: SkNativePtr,
    paintPtr: SkNativePtr
)

/**
 * Stretches the image into (0, 0) to (dstRight, dstBottom); e.g. a 100 by 50 image with dstRight
 * 200 and dstBottom 200 is scaled 2 times across and 4 times down.
 */
fun SkCanvas.drawImageRect(
    image: SkImage,
    dstRight: Float,
    dstBottom: Float,
    samplingOptions: SkSamplingOptions,
    paint: SkPaint
) = nativeDrawImageRect1(sk, image.sk, 0f, 0f, dstRight, dstBottom,
    samplingOptions.sk, paint.sk)

private external fun nativeDrawImageRect2(
    canvasPtr: SkNativePtr,
    imageSkPtr: SkNativePtr,
    srcLeft: Float,
    srcTop: Float,
    srcRight: Float,
    srcBottom: Float,
    dstLeft: Float,
    dstTop: Float,
    dstRight: Float,
    dstBottom: Float,
    samplingOptionsPtr: SkNativePtr,
    paintPtr: SkNativePtr
)

/**
 * Maps the src part of the image onto dst; e.g. src (0, 0, 50, 50) onto dst (10, 10, 110, 110)
 * draws the top-left 50 by 50 corner at twice its size, starting at (10, 10).
 */
fun SkCanvas.drawImageRect(
    image: SkImage,
    srcLeft: Float,
    srcTop: Float,
    srcRight: Float,
    srcBottom: Float,
    dstLeft: Float,
    dstTop: Float,
    dstRight: Float,
    dstBottom: Float,
    samplingOptions: SkSamplingOptions,
    paint: SkPaint
) = nativeDrawImageRect2(sk,
    image.sk,
    srcLeft,
    srcTop,
    srcRight,
    srcBottom,
    dstLeft,
    dstTop,
    dstRight,
    dstBottom,
    samplingOptions.sk,
    paint.sk
)

private external fun nativeDrawLine(
    canvasPtr: SkNativePtr,
    startX: Float,
    startY: Float,
    endX: Float,
    endY: Float,
    paintPtr: SkNativePtr
)

/**
 * Stroke width and colour come from paint; in Skia a line is stroked even when the paint is set to
 * fill style.
 */
fun SkCanvas.drawLine(
    startX: Float,
    startY: Float,
    endX: Float,
    endY: Float,
    paint: SkPaint
) = nativeDrawLine(sk, startX, startY, endX, endY, paint.sk)

private external fun nativeRestore(canvasPtr: SkNativePtr)

private external fun nativeSaveLayer(canvasPtr: SkNativePtr, paintPtr: SkNativePtr)

/**
 * Draws after this go to a layer of their own, put on the canvas with paint (its opacity and blend
 * mode) by the matching restore.
 */
@JvmName("saveLayer")
fun javaCanvasSaveLayer(canvasPtr: SkNativePtr, paintPtr: SkNativePtr) = nativeSaveLayer(canvasPtr, paintPtr)

/**
 * Undoes matrix and clip changes back to the last save or saveLayer; with nothing saved, Skia
 * ignores the call.
 */
fun SkCanvas.restore() = nativeRestore(sk)


private external fun nativeDrawRect(
    canvasPtr: SkNativePtr,
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    paintPtr: SkNativePtr
)

/**
 * Arguments are edges, not a size; e.g. (10f, 10f, 30f, 20f) is 20 wide and 10 tall.
 */
fun SkCanvas.drawRect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    paint: SkPaint
) = nativeDrawRect(sk, left, top, right, bottom, paint.sk)


private external fun nativeScale(canvasPtr: SkNativePtr, sx: Float, sy: Float)

/**
 * Scales about the origin; to scale about a point, translate to it, scale, then translate back.
 */
fun SkCanvas.scale(sx: Float, sy: Float) = nativeScale(sk, sx, sy)


private external fun nativeRotate(canvasPtr: SkNativePtr, degrees: Float, px: Float, py: Float)

/**
 * Rotates about (px, py) rather than the origin; e.g. rotate(90f, 50f, 50f) leaves (50, 50) where
 * it is.
 */
fun SkCanvas.rotate(
    degrees: Float,
    px: Float,
    py: Float
) = nativeRotate(sk, degrees, px, py)

private external fun nativeClipIRect(canvasPtr: SkNativePtr, left: Int, top: Int, right: Int, bottom: Int, clipOp: Int)

/**
 * Takes integer edges and a caller-chosen clipOp, unlike clipPath and clipImage, which fix theirs.
 */
fun SkCanvas.clipRect(left: Int, top: Int, right: Int, bottom: Int, clipOp: Int) =
    nativeClipIRect(sk, left, top, right, bottom, clipOp)

private external fun nativeDrawCircle(
    canvasPtr: SkNativePtr,
    cx: Float,
    cy: Float,
    radius: Float,
    paintPtr: SkNativePtr
)

fun SkCanvas.drawCircle(
    cx: Float,
    cy: Float,
    radius: Float,
    paint: SkPaint
) = nativeDrawCircle(sk, cx, cy, radius, paint.sk)

private external fun nativeDrawPath(canvasPtr: SkNativePtr, pathPtr: SkNativePtr, paintPtr: SkNativePtr)

fun SkCanvas.drawPath(path: SkPath, paint: SkPaint) = nativeDrawPath(sk, path.sk, paint.sk)

private external fun nativeDrawIRect(
    canvasPtr: SkNativePtr,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    paintPtr: SkNativePtr
)

fun SkCanvas.drawRect(left: Int, top: Int, right: Int, bottom: Int, paint: SkPaint) =
    nativeDrawIRect(sk, left, top, right, bottom, paint.sk)


private external fun nativeClear(canvasPtr: SkNativePtr, color: Int)

/**
 * Sets every pixel in the clip to color outright, with no blending against what was there, unlike
 * drawPaint.
 */
fun SkCanvas.clear(color: SkColor) = nativeClear(sk, color)

private external fun nativeClipImage(canvasPtr: SkNativePtr, imageSkPtr: SkNativePtr, matrixPtr: SkNativePtr, clipOp: Int)

/**
 * clipOp is fixed at 1 here, while clipPath fixes 0; callers cannot change either.
 */
fun SkCanvas.clipImage(image: SkImage, matrix: SkMatrix) = nativeClipImage(sk, image.sk, matrix.sk, 1)

private external fun nativeSetMatrix(canvasPtr: SkNativePtr, matrixPtr: SkNativePtr)

/**
 * Replaces the canvas matrix outright, discarding earlier translate, scale, rotate and concat; a
 * later restore still brings back the saved matrix.
 */
fun SkCanvas.setMatrix(matrix: SkMatrix) = nativeSetMatrix(sk, matrix.sk)

private external fun nativeConcat(canvasPtr: SkNativePtr, matrixPtr: SkNativePtr)

/**
 * Multiplies matrix into the current one, so transforms set earlier keep their effect, unlike
 * setMatrix.
 */
fun SkCanvas.concat(matrix: SkMatrix) = nativeConcat(sk, matrix.sk)

private external fun nativeRestoreToCount(canvasPtr: SkNativePtr, saveCount: Int)

/**
 * Pops saved states until saveCount of them are left; 0 returns to the base state, with no clip
 * and the identity matrix.
 */
fun SkCanvas.restoreToCount(saveCount: Int) = nativeRestoreToCount(sk, saveCount)

// Entry points of the Java callers, under the names they call, on raw pointers.

@JvmName("save")
fun javaCanvasSave(canvasPtr: SkNativePtr) = nativeSave(canvasPtr)

@JvmName("restore")
fun javaCanvasRestore(canvasPtr: SkNativePtr) = nativeRestore(canvasPtr)

// Canvas2.clear's native: a clear to a colour (0 before a thumbnail or a bake, -14606047
// = 0xFF212121 behind a frame in app.gesture.ShapeGestureHandler).
@JvmName("clear")
fun javaCanvasClear(color: SkColor, canvasPtr: SkNativePtr) = nativeClear(canvasPtr, color)

@JvmName("translate")
fun javaCanvasTranslate(canvasPtr: SkNativePtr, dx: Float, dy: Float) = nativeTranslate(canvasPtr, dx, dy)

@JvmName("scale")
fun javaCanvasScale(canvasPtr: SkNativePtr, sx: Float, sy: Float) = nativeScale(canvasPtr, sx, sy)

@JvmName("rotate")
fun javaCanvasRotate(canvasPtr: SkNativePtr, degrees: Float, px: Float, py: Float) = nativeRotate(canvasPtr, degrees, px, py)

@JvmName("concat")
fun javaCanvasConcat(canvasPtr: SkNativePtr, matrixPtr: SkNativePtr) = nativeConcat(canvasPtr, matrixPtr)

@JvmName("setMatrix")
fun javaCanvasSetMatrix(canvasPtr: SkNativePtr, matrixPtr: SkNativePtr) = nativeSetMatrix(canvasPtr, matrixPtr)

/**
 * Same fixed clipOp 0 and anti-aliasing as SkCanvas.clipPath.
 */
@JvmName("clipPath")
fun javaCanvasClipPath(canvasPtr: SkNativePtr, pathPtr: SkNativePtr) = nativeClipPath(canvasPtr, pathPtr, 0, true)

@JvmName("clipRect")
fun javaCanvasClipRect(canvasPtr: SkNativePtr, left: Int, top: Int, right: Int, bottom: Int, clipOp: Int) =
    nativeClipIRect(canvasPtr, left, top, right, bottom, clipOp)

/**
 * Same fixed clipOp 1 as SkCanvas.clipImage.
 */
@JvmName("clipImage")
fun javaCanvasClipImage(canvasPtr: SkNativePtr, imagePtr: SkNativePtr, matrixPtr: SkNativePtr) =
    nativeClipImage(canvasPtr, imagePtr, matrixPtr, 1)

@JvmName("drawCircle")
fun javaCanvasDrawCircle(canvasPtr: SkNativePtr, cx: Float, cy: Float, radius: Float, paintPtr: SkNativePtr) =
    nativeDrawCircle(canvasPtr, cx, cy, radius, paintPtr)

@JvmName("drawPath")
fun javaCanvasDrawPath(canvasPtr: SkNativePtr, pathPtr: SkNativePtr, paintPtr: SkNativePtr) = nativeDrawPath(canvasPtr, pathPtr, paintPtr)

@JvmName("drawRect")
fun javaCanvasDrawRect(canvasPtr: SkNativePtr, left: Float, top: Float, right: Float, bottom: Float, paintPtr: SkNativePtr) =
    nativeDrawRect(canvasPtr, left, top, right, bottom, paintPtr)

@JvmName("drawImage")
fun javaCanvasDrawImage(canvasPtr: SkNativePtr, imagePtr: SkNativePtr, x: Float, y: Float, samplingOptionsPtr: SkNativePtr, paintPtr: SkNativePtr) =
    nativeDrawImage1(canvasPtr, imagePtr, x, y, samplingOptionsPtr, paintPtr)

/**
 * The destination's left and top are fixed at 0 here too; the src-to-dst form is the plain
 * drawImageRect below.
 */
@JvmName("drawImageRect")
fun javaCanvasDrawImageRect(
    canvasPtr: SkNativePtr,
    imagePtr: SkNativePtr,
    dstRight: Float,
    dstBottom: Float,
    samplingOptionsPtr: SkNativePtr,
    paintPtr: SkNativePtr
) = nativeDrawImageRect1(canvasPtr, imagePtr, 0f, 0f, dstRight, dstBottom, samplingOptionsPtr, paintPtr)

/**
 * Shares the JVM name clear with the function above; the two remain separate overloads only
 * because their parameter orders differ, with the canvas pointer first here.
 */
@JvmName("clear")
fun javaCanvasClear(canvasPtr: SkNativePtr, color: SkColor) = nativeClear(canvasPtr, color)

@JvmName("drawLine")
fun javaCanvasDrawLine(canvasPtr: SkNativePtr, startX: Float, startY: Float, endX: Float, endY: Float, paintPtr: SkNativePtr) =
    nativeDrawLine(canvasPtr, startX, startY, endX, endY, paintPtr)

/** SkCanvas.drawImageRect (src onto dst) on raw pointers, as altezo/image/ktx/Copy.kt calls it. */
fun drawImageRect(
    canvasPtr: SkNativePtr, imagePtr: SkNativePtr, srcLeft: Float, srcTop: Float, srcRight: Float, srcBottom: Float,
    dstLeft: Float, dstTop: Float, dstRight: Float, dstBottom: Float, samplingOptionsPtr: SkNativePtr, paintPtr: SkNativePtr
) = nativeDrawImageRect2(canvasPtr, imagePtr, srcLeft, srcTop, srcRight, srcBottom, dstLeft, dstTop, dstRight, dstBottom,
    samplingOptionsPtr, paintPtr)

/** drawPaint and the integer drawRect on raw pointers, under the names altezo/filltool/FindDistances.kt and FillExtension call. */
fun drawPaint(canvasPtr: SkNativePtr, paintPtr: SkNativePtr) = nativeDrawPaint(canvasPtr, paintPtr)

fun drawIRect(canvasPtr: SkNativePtr, left: Int, top: Int, right: Int, bottom: Int, paintPtr: SkNativePtr) =
    nativeDrawIRect(canvasPtr, left, top, right, bottom, paintPtr)

/** drawImage at (x, y) on raw pointers, under the name altezo/image/ktx/Copy.kt calls. */
fun drawImageAt(canvasPtr: SkNativePtr, imagePtr: SkNativePtr, x: Float, y: Float) = nativeDrawImage0(canvasPtr, imagePtr, x, y)

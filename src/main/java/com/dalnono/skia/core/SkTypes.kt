package com.dalnono.skia.core

/**
 * The types of the Skia binding. Every Skia object lives on the native side; Kotlin holds its
 * pointer (a Long), wrapped in a value class so that the extension functions of each file apply to
 * the right kind of object. Constants that native code hands out (colour type, alpha type, tile
 * mode) are pointers too.
 */
typealias SkNativePtr = Long

/** A colour as 0xAARRGGBB. */
typealias SkColor = Int

@JvmInline
value class SkCanvas(val sk: SkNativePtr) { companion object }

@JvmInline
value class SkPaint(val sk: SkNativePtr) { companion object }

@JvmInline
value class SkPath(val sk: SkNativePtr) { companion object }

@JvmInline
value class SkPathBuilder(val sk: SkNativePtr) { companion object }

@JvmInline
value class SkImage(val sk: SkNativePtr) { companion object }

@JvmInline
value class SkImageFilter(val sk: SkNativePtr) { companion object }

@JvmInline
value class SkImageInfo(val sk: SkNativePtr) { companion object }

@JvmInline
value class SkShader(val sk: SkNativePtr) { companion object }

@JvmInline
value class SkSurface(val sk: SkNativePtr) { companion object }

@JvmInline
value class SkPixmap(val sk: SkNativePtr) { companion object }

@JvmInline
value class SkSamplingOptions(val sk: SkNativePtr) { companion object }

@JvmInline
value class SkMatrix(val sk: SkNativePtr) { companion object }

@JvmInline
value class SkTypeface(val sk: SkNativePtr) { companion object }

@JvmInline
value class SkFontStyle(val sk: SkNativePtr) { companion object }

@JvmInline
value class SkDirectContext(val sk: SkNativePtr) { companion object }

/** A GPU texture as Skia sees it (a GrBackendTexture pointer). */
@JvmInline
value class GlTexture(val sk: SkNativePtr) { companion object }

@JvmInline
value class SkAlphaType(val sk: SkNativePtr) { companion object }

@JvmInline
value class SkColorType(val sk: SkNativePtr) { companion object }

@JvmInline
value class SkTileMode(val sk: SkNativePtr) { companion object }

/** SkPaint::Style as the callers number it: 1 fill, 2 stroke, 3 stroke and fill. */
enum class SkPaintStyle(val value: Int) {
    Fill(1),
    Stroke(2),
    StrokeAndFill(3)
}

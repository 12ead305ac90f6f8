package com.dalnono.skia.gpu

/**
 * The types of the GPU part of the Skia binding: the GrDirectContext and the GrBackendTexture,
 * pixmap and colour values that native code hands out, all native pointers.
 */
@JvmInline
value class GrDirectContext(val skNativePtr: Long) { companion object }

/** A pixmap as the GPU calls take it (an SkPixmap pointer). */
@JvmInline
value class Pixmap(val skNativePtr: Long)

typealias GrBackendTextureValue = Long

typealias PixmapValue = Long

typealias SkColorTypeValue = Long

typealias SkColorValue = Int

/** A GrGLTextureInfo pointer (texture id and GL format of a backend texture). */
typealias GrGLTextureInfoValue = Long

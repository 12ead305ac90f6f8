package com.dalnono.skia.gpu.gl

/** A GrGLTextureInfo pointer (texture id and GL format of a backend texture). */
typealias GrGLTextureInfoValue = Long

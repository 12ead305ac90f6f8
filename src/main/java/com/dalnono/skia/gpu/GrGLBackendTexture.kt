/*
 * A mutable value record of a GL texture's name, size and format.
 */
package com.dalnono.skia.gpu

import androidx.annotation.Keep

@Keep
data class GrGLBackendTexture(var name: Int,var width: Int,var height: Int,var format:Int)

/*
 * Copies a GL texture's pixels into an ARGB_8888 bitmap through one native call. The bitmap is
 * either created at the texture's size or supplied by the caller.
 */
package com.dalnono.textureutils

import android.graphics.Bitmap
import android.opengl.GLES30

import com.dalnono.skia.gpu.GrGLBackendTexture as GlTexture

fun textureToBitmap(texture: GlTexture):Bitmap{
    val bitmap = Bitmap.createBitmap(texture.width,texture.height,Bitmap.Config.ARGB_8888)
    nativeTextureToBitmap(texture.name,bitmap)
    return bitmap
}

fun writeTextureToBitmap(bitmap: Bitmap,texture: GlTexture){
    require(texture.format == GLES30.GL_RGBA8)
    // A supplied bitmap must match the texture exactly, so a 64×32 texture needs a 64×32 bitmap.
    require(texture.width == bitmap.width && texture.height == bitmap.height)
    nativeTextureToBitmap(texture.name,bitmap)
}

private external fun nativeTextureToBitmap(textureName: Int,bitmap: Bitmap)

/*
 * Wrappers pass a texture name and a rectangle's edges to native selection code. readSelectionRect
 * returns a Long handle, which the write and release calls take back.
 */
package com.altezo.selection

import android.graphics.Rect

import com.dalnono.skia.gpu.GrGLBackendTexture as GlTexture

fun readSelectionRect(texture: GlTexture,rect: Rect) = readSelection(texture.name,rect.left,rect.top,rect.right,rect.bottom)

fun writeSelectionState(selection:Long,texture: GlTexture,rect: Rect){
    writeSelection(selection, texture.name,rect.left,rect.top,rect.right,rect.bottom)
}

fun releaseSelectionState(selection:Long){
    releaseSelection(selection)
}

/**
 * Edges go in the order left, top, right, bottom, as stored in Rect.
 */
private external fun readSelection(textureName:Int,left:Int,top:Int,right:Int,bottom:Int):Long
private external fun writeSelection(selection:Long,textureName:Int,left:Int,top:Int,right:Int,bottom:Int)
private external fun releaseSelection(selection:Long)

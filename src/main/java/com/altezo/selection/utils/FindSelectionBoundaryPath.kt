/*
 * Wraps native calls that allocate a map buffer, trace a selection texture into a path using that
 * buffer, and free it by pointer.
 */
package com.altezo.selection.utils

fun createMapBuffer(width:Int,height:Int) = allocateMapBuffer(width,height)

fun destroyMapBuffer(bufferPtr: Long) = releaseMapBuffer(bufferPtr)

fun findSelectionBoundaryPath(textureName: Int,width: Int,height:Int,bufferPtr:Long,pathPtr: Long): Int{
    // The step is fixed at 12 for every caller.
    return selectionTextureToPath(textureName,width,height,12,bufferPtr,pathPtr)
}

private external fun allocateMapBuffer(width:Int,height: Int):Long

private external fun selectionTextureToPath(textureName:Int,width:Int,height:Int,step:Int,bufferPtr:Long,pathPtr:Long):Int

private external fun releaseMapBuffer(bufferPtr:Long)

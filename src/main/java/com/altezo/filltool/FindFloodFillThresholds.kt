/*
 * Checks that a point lies inside an RGBA8 texture, dispatches the texture's pixel map with worker
 * arguments, then passes the texture name, the map's size and the point to native code.
 */
package com.altezo.filltool

import android.opengl.GLES30

import c1.LocationUtils

import oc.PixelMap
import oc.Point

import q4.ContextHolder

import qc.GlTexture

import rc.Dispatcher

fun findFloodFillThresholds(location: Point, texture: GlTexture){

    System.loadLibrary("filltool")

    val x = location.x
    val y = location.y

    // Bounds are half-open, so on a 100×50 texture x = 99 passes and x = 100 fails.
    require(x >= 0 && x < texture.width && y >= 0 && y< texture.height)

    require(texture.format == GLES30.GL_RGBA8)

    val farmHolder = ContextHolder()
    val dispatcher = farmHolder.dispatcher as Dispatcher

    val workerArguments = arrayOf(
        texture,
        LocationUtils.resolve(location,texture)
    )

    val map: PixelMap = texture.pixelMap
    dispatcher.dispatch(map,workerArguments)
    dispatcher.finish()

    // Width and height come from the pixel map, not from the texture.
    nativeFindFloodFillThresholds(texture.name,map.width,map.height,x,y)

}

private external fun nativeFindFloodFillThresholds(textureName: Int,width:Int,height:Int,x:Int,y:Int)

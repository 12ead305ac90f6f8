/*
 * Named pixel dimensions for a canvas, with HD and Full HD presets in both orientations and a size
 * taken from the current display.
 */
package com.dalnono.lantalio.main.canvas.size

import androidx.annotation.Keep
import app.ApplicationHolder.application
import com.dalnono.sketchbook.R

@Keep
data class CanvasSize(
    val name: String,
    val width:Int,
    val height:Int
) {
    companion object {
        /**
         * Presets read their label strings through the application holder when the companion is
         * first used, so the application must already be set.
         */
        val PortraitHD = CanvasSize(application.getString(R.string.hd), 720, 1280)
        val LandscapeHD = CanvasSize(application.getString(R.string.hd), 1280, 720)
        val PortraitFullHD = CanvasSize(application.getString(R.string.full_hd), 1080, 1920)
        val LandscapeFullHD = CanvasSize(application.getString(R.string.full_hd), 1920, 1080)
        /**
         * Built fresh on each call, so it follows the display metrics at that moment.
         */
        fun fromScreen(): CanvasSize {
            val c = application.resources.getString(R.string.screen)
            val w = application.resources.displayMetrics.widthPixels
            val h = application.resources.displayMetrics.heightPixels
            return CanvasSize(c, w, h)
        }
    }
}

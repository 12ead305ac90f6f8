package com.dalnono.brushtool

import androidx.annotation.Keep

/**
 * Throttles redraw requests to at most one every 16 milliseconds.
 */
class Screen {
    var lastRedrawMillis: Long = 0L

    @Keep
    fun redraw() {
        // Rejected calls keep lastRedrawMillis, so the window runs from the last accepted call.
        if (System.currentTimeMillis() - lastRedrawMillis < 16L) return

        lastRedrawMillis = System.currentTimeMillis()
    }
}

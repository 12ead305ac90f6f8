/*
 * Mutable, serializable touch sample with a position, four more float fields, a timestamp and a
 * fixed-length list r. Instances are meant to be reused by copying values in with set.
 */
package com.dalnono.brushtool.model

import androidx.annotation.Keep
import brush.tool.core.AppContext
import kotlinx.serialization.Serializable
import kotlin.math.sqrt

@Serializable
@Keep
data class TouchEvent(
    var x: Float = 0f,
    var y: Float = 0f,
    var p: Float = 0f,
    var s: Float = 0f,
    var d: Float = 0f,
    var a: Float = 0f,
    var t: Long = 0,
    // Fixed-size list of NUM_SAMPLE_POINTS values
    val r: MutableList<Float> = MutableList(NUM_SAMPLE_POINTS){0f}
) {

    companion object {
        const val NUM_SAMPLE_POINTS = 20
    }

    // Straight-line distance, in the same units as x and y.
    fun distanceTo(anotherEvent: TouchEvent): Float {
        val dx = x - anotherEvent.x
        val dy = y - anotherEvent.y
        return sqrt(dx*dx + dy*dy)
    }

    // Divides by the display density, so 30 px at density 3.0 gives 10 dp.
    fun distanceToInDP(anotherEvent: TouchEvent): Float {
        return distanceTo(anotherEvent) / AppContext.get().resources.displayMetrics.density
    }

    fun set(event: TouchEvent) {
        x = event.x
        y = event.y
        p = event.p
        s = event.s
        d = event.d
        a = event.a
        t = event.t
        // Overwrites r in place and keeps the same list instance; event.r must hold at least as
        // many values as r.
        r.forEachIndexed {i, v->
            r[i] = event.r[i]
        }
    }

}

/*
 * Keeps a growable queue of touch events as parallel primitive ring buffers, one array per
 * TouchEvent field. The samples array stores NUM_SAMPLE_POINTS floats per event in consecutive
 * slots. Logical position i lives at (startIdx + i) modulo the capacity, so removing from the
 * front only moves startIdx and copies no data. Callers pass in a TouchEvent of their own, which
 * get, first, last and the pops fill in, so no object is allocated per event. Each add calls
 * expandIfFull first, so a write never lands on a live slot.
 */
package com.dalnono.brushtool.model

import androidx.annotation.Keep
import arrayutil.CircularArrays

@Keep
class TouchEvents {
    /**
     * All arrays share one capacity, read from x.size; samples must stay at that capacity times
     * NUM_SAMPLE_POINTS.
     */
    private var x = FloatArray(16)
    private var y = FloatArray(16)
    private var pressures = FloatArray(16)
    private var scales = FloatArray(16)
    private var distances = FloatArray(16)
    private var angles = FloatArray(16)
    private var times = LongArray(16)
    private var samples = FloatArray(16 * TouchEvent.NUM_SAMPLE_POINTS)

    var size = 0
        private set
    /**
     * Physical slot of the oldest stored event.
     */
    private var startIdx = 0

    // Grows the ring buffers when full; the stored events then start at index 0
    private fun expandIfFull() {
        if (size < x.size) return

        x = CircularArrays.expand(startIdx, x)
        y = CircularArrays.expand(startIdx, y)
        pressures = CircularArrays.expand(startIdx, pressures)
        scales = CircularArrays.expand(startIdx, scales)
        distances = CircularArrays.expand(startIdx, distances)
        angles = CircularArrays.expand(startIdx, angles)
        // times is a LongArray, so it is unrolled by hand into a new array twice as long.
        val newTimes = LongArray(times.size * 2)
        CircularArrays.unroll(times.size, startIdx, times, newTimes)
        times = newTimes

        // The start offset is scaled because each event takes NUM_SAMPLE_POINTS consecutive sample
        // slots.
        samples = CircularArrays.expand(startIdx * TouchEvent.NUM_SAMPLE_POINTS, samples)

        startIdx = 0
    }

    private fun index(i: Int): Int {
        // Example: with capacity 16 and startIdx 14, i = 3 gives slot 1.
        return (startIdx + i) % x.size
    }

    fun add(
        x: Float = 0f,
        y: Float = 0f,
        pressure: Float = 1f,
        scale: Float = 1f,
        distance: Float = Float.NaN,
        angle: Float = 0f,
        time: Long = 0,
        r: List<Float> = MutableList(TouchEvent.NUM_SAMPLE_POINTS){0f}
    ){
        expandIfFull()
        // index(size) is the first free slot after the newest event.
        val index = index(size)

        this.x[index] = x
        this.y[index] = y
        pressures[index] = pressure
        scales[index] = scale
        distances[index] = distance
        angles[index] = angle
        times[index] = time
        // r must hold at least NUM_SAMPLE_POINTS values.
        repeat(TouchEvent.NUM_SAMPLE_POINTS) { i->
            this.samples[index * TouchEvent.NUM_SAMPLE_POINTS + i] = r[i]
        }

        size++
    }

    fun add(event: TouchEvent) {
        add(event.x, event.y, event.p, event.s, event.d, event.a, event.t, event.r)
    }

    fun add(events: TouchEvents) {
        // Copies field by field straight from the other buffer's arrays. Each source position is
        // mapped through that buffer's own startIdx, so a wrapped source keeps its order, and
        // growth is checked before every event.
        repeat(events.size) {
            expandIfFull()
            val sourceIndex = events.index(it)
            val index = index(this.size)

            this.x[index] = events.x[sourceIndex]
            this.y[index] = events.y[sourceIndex]
            this.pressures[index] = events.pressures[sourceIndex]
            this.scales[index] = events.scales[sourceIndex]
            this.distances[index] = events.distances[sourceIndex]
            this.angles[index] = events.angles[sourceIndex]
            this.times[index] = events.times[sourceIndex]
            repeat(TouchEvent.NUM_SAMPLE_POINTS) { i->
                this.samples[index * TouchEvent.NUM_SAMPLE_POINTS + i] = events.samples[sourceIndex * TouchEvent.NUM_SAMPLE_POINTS + i]
            }

            size++
        }
    }

    fun clear() {
        // Only the count is reset. Old values stay in the arrays and startIdx is kept, so later
        // adds overwrite from that slot onward.
        this.size = 0
    }

    fun first(event: TouchEvent) {
        get(0, event)
    }

    fun get(i: Int, event: TouchEvent) {
        require(i < size)
        val index = index(i)

        event.x = x[index]
        event.y = y[index]
        event.p = pressures[index]
        event.s = scales[index]
        event.d = distances[index]
        event.a = angles[index]
        event.t = times[index]

        repeat(TouchEvent.NUM_SAMPLE_POINTS) { i->
            event.r[i] = samples[index * TouchEvent.NUM_SAMPLE_POINTS + i]
        }
    }

    fun isEmpty(): Boolean {
        return size == 0
    }

    fun isNotEmpty(): Boolean {
        return ! isEmpty()
    }

    fun last(event: TouchEvent) {
        get(size - 1, event)
    }

    /**
     * Example: with capacity 16 and startIdx 15, popping moves startIdx to 0.
     */
    fun popFirst(event: TouchEvent?=null) {
        require(size > 0)
        event?.let { first(it) }
        this.size--
        startIdx = (startIdx + 1) % x.size
    }

    fun popLast(event: TouchEvent?=null) {
        require(size > 0)
        event?.let { last(it) }
        // startIdx stays put; the freed slot is reused by the next add.
        size--
    }

    /**
     * Overwrites an existing position in place; i must be below size, as in get.
     */
    fun set(i: Int, event: TouchEvent) {
        require(i < size)
        val index = index(i)

        x[index] = event.x
        y[index] = event.y
        pressures[index] = event.p
        scales[index] = event.s
        distances[index] = event.d
        angles[index] = event.a
        times[index] = event.t

        repeat(TouchEvent.NUM_SAMPLE_POINTS) { i->
            samples[index * TouchEvent.NUM_SAMPLE_POINTS + i] = event.r[i]
        }
    }

}

/*
 * Holds the full settings of one painting brush as a tree of serializable data classes. Brush
 * keeps its id, name and kind, plus one object for each group of settings, and each group holds
 * only numbers, flags and strings. Kotlin callers build these with named arguments and defaults.
 * The mask constructors let Java callers choose, argument by argument, between a value and the
 * default. The copy constructor of Brush gives fresh group objects, so editing the copy leaves the
 * source untouched, while the plain data-class copy() would share the groups.
 */
package com.dalnono.brushtool.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Brush(
    var id: String = "",
    var name: String = "",
    var type: Type = Type.Normal,
    val stroke: Stroke = Stroke(),
    val taper: Taper = Taper(),
    val stamp: Stamp = Stamp(),
    val stampTexture: StampTexture = StampTexture(),
    val strokeTexture: StrokeTexture = StrokeTexture(),
    val wetMix: WetMix = WetMix(),
    val speed: Speed = Speed(),
    val pressure: Pressure = Pressure(),
    val randomness: Randomness = Randomness()
) {
    // Copies the brush together with its nested settings objects
    constructor(brush: Brush) : this(
        brush.id,
        brush.name,
        brush.type,
        brush.stroke.copy(),
        brush.taper.copy(),
        brush.stamp.copy(),
        brush.stampTexture.copy(),
        brush.strokeTexture.copy(),
        brush.wetMix.copy(),
        brush.speed.copy(),
        brush.pressure.copy(),
        brush.randomness.copy()
    )

    /**
     * The Java callers (the built-in presets) pass a mask in which bit n leaves argument n at its
     * default, as Kotlin's own calls with left-out arguments do.
     */
    constructor(
        id: String?, name: String?, type: Type?, stroke: Stroke?, taper: Taper?, stamp: Stamp?,
        stampTexture: StampTexture?, strokeTexture: StrokeTexture?, wetMix: WetMix?, speed: Speed?,
        pressure: Pressure?, randomness: Randomness?, mask: Int, marker: Any?
    ) : this(
        stroke = if (mask and 8 != 0) Stroke() else stroke!!,
        taper = if (mask and 16 != 0) Taper() else taper!!,
        stamp = if (mask and 32 != 0) Stamp() else stamp!!,
        stampTexture = if (mask and 64 != 0) StampTexture() else stampTexture!!,
        strokeTexture = if (mask and 128 != 0) StrokeTexture() else strokeTexture!!,
        wetMix = if (mask and 256 != 0) WetMix() else wetMix!!,
        speed = if (mask and 512 != 0) Speed() else speed!!,
        pressure = if (mask and 1024 != 0) Pressure() else pressure!!,
        randomness = if (mask and 2048 != 0) Randomness() else randomness!!
    ) {
        // The primary constructor has already stored the defaults for id, name and type, so these
        // lines overwrite only the ones whose bit is clear. A clear bit with a null argument
        // throws NullPointerException. Groups passed with a clear bit were stored as given, not
        // copied, so the caller still shares them. Example: mask 4088 sets bits 3 to 11, so every
        // group is fresh while id, name and type come from the arguments.
        if (mask and 1 == 0) this.id = id!!
        if (mask and 2 == 0) this.name = name!!
        if (mask and 4 == 0) this.type = type!!
    }

    /**
     * The blend modes are held as plain name strings and nothing here checks them against any
     * list.
     */
    @Serializable
    @Keep
    data class Stroke(
        var spacing: Float = 0.02f,
        var smoothing: Float = 0f,
        var opacity: Float = 1f,
        var scattering: Float = 0f,
        var bothAxesScattering: Boolean = false,
        var wetness: Float = 0f,
        var edges: Float = 0f,
        var edgesBlendMode: String = "Multiply",
        var blendMode: String = "SrcOver"
    ) {
        // Bit n of mask leaves argument n at its default (see the Brush constructor of this form).
        constructor(spacing: Float, smoothing: Float, opacity: Float, scattering: Float, bothAxesScattering: Boolean, wetness: Float, edges: Float, edgesBlendMode: String?, blendMode: String?, mask: Int, marker: Any?) : this() {
            // Each field starts at its default from this() and is replaced only when its bit is
            // clear. Example: mask 510 sets bits 1 to 8, so only spacing takes the passed value.
            if (mask and 1 == 0) this.spacing = spacing
            if (mask and 2 == 0) this.smoothing = smoothing
            if (mask and 4 == 0) this.opacity = opacity
            if (mask and 8 == 0) this.scattering = scattering
            if (mask and 16 == 0) this.bothAxesScattering = bothAxesScattering
            if (mask and 32 == 0) this.wetness = wetness
            if (mask and 64 == 0) this.edges = edges
            // Both blend-mode fields are non-null, so a clear bit with a null string throws
            // NullPointerException.
            if (mask and 128 == 0) this.edgesBlendMode = edgesBlendMode!!
            if (mask and 256 == 0) this.blendMode = blendMode!!
        }

        companion object
    }

    /**
     * The texture name is nullable and defaults to null, so a brush can have no stroke texture at
     * all.
     */
    @Serializable
    @Keep
    data class StrokeTexture(
        var name: String? = null,
        var scale: Float = 1f,
        var depth: Float = 1f,
        var brightness: Float = -0.5f,
        var contrast: Float = 2f
    ) {
        // Bit n of mask leaves argument n at its default (see the Brush constructor of this form).
        constructor(name: String?, scale: Float, depth: Float, brightness: Float, contrast: Float, mask: Int, marker: Any?) : this() {
            // Unlike in Stroke, there is no null check here: a clear bit with a null name stores
            // null, which is also the default.
            if (mask and 1 == 0) this.name = name
            if (mask and 2 == 0) this.scale = scale
            if (mask and 4 == 0) this.depth = depth
            if (mask and 8 == 0) this.brightness = brightness
            if (mask and 16 == 0) this.contrast = contrast
        }

        companion object
    }

    /**
     * Like StrokeTexture, the name may be null; fixedSize is the only setting in this group that
     * defaults to true.
     */
    @Serializable
    @Keep
    data class StampTexture(
        var name: String? = null,
        var dragging: Float = 0f,
        var scale: Float = 1f,
        var depth: Float = 1f,
        var brightness: Float = 0f,
        var contrast: Float = 1f,
        var randomOffset: Boolean = false,
        var fixedSize: Boolean = true
    ) {
        // Bit n of mask leaves argument n at its default (see the Brush constructor of this form).
        constructor(name: String?, dragging: Float, scale: Float, depth: Float, brightness: Float, contrast: Float, randomOffset: Boolean, fixedSize: Boolean, mask: Int, marker: Any?) : this() {
            // Example: mask 254 sets bits 1 to 7, so only name is taken from the arguments, and
            // passing null keeps the name null.
            if (mask and 1 == 0) this.name = name
            if (mask and 2 == 0) this.dragging = dragging
            if (mask and 4 == 0) this.scale = scale
            if (mask and 8 == 0) this.depth = depth
            if (mask and 16 == 0) this.brightness = brightness
            if (mask and 32 == 0) this.contrast = contrast
            if (mask and 64 == 0) this.randomOffset = randomOffset
            if (mask and 128 == 0) this.fixedSize = fixedSize
        }

        companion object
    }

    /**
     * Sizes are Int while flow and rotation are Float. Nothing in the class ties size to maxSize
     * or previewSize, so no range is enforced here.
     */
    @Serializable
    @Keep
    data class Stamp(
        var name: String = "AirBrush 50",
        var size: Int = 80,
        var maxSize: Int = 4096,
        var previewSize: Int = 32,
        var flow: Float = 1f,
        var rotationInRadian: Float = 0f,
        var rotationFollowStroke: Boolean = false,
        var count: Int = 1,
    ) {
        // Bit n of mask leaves argument n at its default (see the Brush constructor of this form).
        constructor(name: String?, size: Int, maxSize: Int, previewSize: Int, flow: Float, rotationInRadian: Float, rotationFollowStroke: Boolean, count: Int, mask: Int, marker: Any?) : this() {
            // name is non-null, so a clear bit with null throws NullPointerException; setting bit
            // 0 keeps the default stamp name.
            if (mask and 1 == 0) this.name = name!!
            if (mask and 2 == 0) this.size = size
            if (mask and 4 == 0) this.maxSize = maxSize
            if (mask and 8 == 0) this.previewSize = previewSize
            if (mask and 16 == 0) this.flow = flow
            if (mask and 32 == 0) this.rotationInRadian = rotationInRadian
            if (mask and 64 == 0) this.rotationFollowStroke = rotationFollowStroke
            if (mask and 128 == 0) this.count = count
        }

        companion object
    }

    /**
     * The two periods are Long and the rest are Float; no range check is made on any of them.
     */
    @Keep
    @Serializable
    data class Taper(
        var startPeriod: Long = 0,
        var endPeriod: Long = 0,
        var sharpness: Float = 0.5f,
        var sizeSensitivity: Float = 0f,
        var flowSensitivity: Float = 0f,
        var saturationSensitivity: Float = 0f,
        var brightnessSensitivity: Float = 0f
    ) {
        // Bit n of mask leaves argument n at its default (see the Brush constructor of this form).
        constructor(startPeriod: Long, endPeriod: Long, sharpness: Float, sizeSensitivity: Float, flowSensitivity: Float, saturationSensitivity: Float, brightnessSensitivity: Float, mask: Int, marker: Any?) : this() {
            // Example: mask 124 sets bits 2 to 6, so only startPeriod and endPeriod come from the
            // arguments.
            if (mask and 1 == 0) this.startPeriod = startPeriod
            if (mask and 2 == 0) this.endPeriod = endPeriod
            if (mask and 4 == 0) this.sharpness = sharpness
            if (mask and 8 == 0) this.sizeSensitivity = sizeSensitivity
            if (mask and 16 == 0) this.flowSensitivity = flowSensitivity
            if (mask and 32 == 0) this.saturationSensitivity = saturationSensitivity
            if (mask and 64 == 0) this.brightnessSensitivity = brightnessSensitivity
        }

        companion object
    }

    /**
     * Only two settings, so only bits 0 and 1 of the mask are read.
     */
    @Keep
    @Serializable
    data class WetMix(
        var wetness: Float = 0f,
        var mix: Float = 0.97625005f
    ) {
        // Bit n of mask leaves argument n at its default (see the Brush constructor of this form).
        constructor(wetness: Float, mix: Float, mask: Int, marker: Any?) : this() {
            // Example: mask 2 keeps the default mix and takes only wetness; mask 3 gives an object
            // equal to WetMix().
            if (mask and 1 == 0) this.wetness = wetness
            if (mask and 2 == 0) this.mix = mix
        }

        companion object
    }

    /**
     * Speed and Pressure have the same fields but are distinct types. The generated equals checks
     * the type, so a Speed is never equal to a Pressure with the same numbers.
     */
    @Keep
    @Serializable
    data class Speed(
        var size: Float = 0f,
        var flow: Float = 0f,
        var stampSaturation: Float = 0f,
        var stampBrightness: Float = 0f,
    ) {
        // Bit n of mask leaves argument n at its default (see the Brush constructor of this form).
        constructor(size: Float, flow: Float, stampSaturation: Float, stampBrightness: Float, mask: Int, marker: Any?) : this() {
            // Example: mask 14 sets bits 1 to 3, so only size comes from the arguments.
            if (mask and 1 == 0) this.size = size
            if (mask and 2 == 0) this.flow = flow
            if (mask and 4 == 0) this.stampSaturation = stampSaturation
            if (mask and 8 == 0) this.stampBrightness = stampBrightness
        }

        companion object
    }

    /**
     * Same layout and mask bits as Speed, kept as a separate type so the two groups can't be
     * swapped by mistake in a call.
     */
    @Keep
    @Serializable
    data class Pressure(
        var size: Float = 0f,
        var flow: Float = 0f,
        var stampSaturation: Float = 0f,
        var stampBrightness: Float = 0f,
    ) {
        // Bit n of mask leaves argument n at its default (see the Brush constructor of this form).
        constructor(size: Float, flow: Float, stampSaturation: Float, stampBrightness: Float, mask: Int, marker: Any?) : this() {
            // Bits 0 to 3 map to size, flow, stampSaturation and stampBrightness in that order, as
            // in Speed.
            if (mask and 1 == 0) this.size = size
            if (mask and 2 == 0) this.flow = flow
            if (mask and 4 == 0) this.stampSaturation = stampSaturation
            if (mask and 8 == 0) this.stampBrightness = stampBrightness
        }

        companion object
    }

    /**
     * Ten Float amounts and one Boolean, so the mask uses bits 0 to 10.
     */
    @Keep
    @Serializable
    data class Randomness(
        var size: Float = 0f,
        var rotation: Float = 0f,
        var flow: Float = 0f,
        var opacity: Float = 0f,
        var stampHue: Float = 0f,
        var stampSaturation: Float = 0f,
        var stampBrightness: Float = 0f,
        var strokeHue: Float = 0f,
        var strokeSaturation: Float = 0f,
        var strokeBrightness: Float = 0f,
        var stampCount: Boolean = false
    ) {
        // Bit n of mask leaves argument n at its default (see the Brush constructor of this form).
        constructor(size: Float, rotation: Float, flow: Float, opacity: Float, stampHue: Float, stampSaturation: Float, stampBrightness: Float, strokeHue: Float, strokeSaturation: Float, strokeBrightness: Float, stampCount: Boolean, mask: Int, marker: Any?) : this() {
            // Example: mask 2047 sets all eleven bits and gives an object equal to Randomness().
            if (mask and 1 == 0) this.size = size
            if (mask and 2 == 0) this.rotation = rotation
            if (mask and 4 == 0) this.flow = flow
            if (mask and 8 == 0) this.opacity = opacity
            if (mask and 16 == 0) this.stampHue = stampHue
            if (mask and 32 == 0) this.stampSaturation = stampSaturation
            if (mask and 64 == 0) this.stampBrightness = stampBrightness
            if (mask and 128 == 0) this.strokeHue = strokeHue
            if (mask and 256 == 0) this.strokeSaturation = strokeSaturation
            if (mask and 512 == 0) this.strokeBrightness = strokeBrightness
            // stampCount is bit 10, value 1024, the highest bit read; any higher bits in the mask
            // have no effect.
            if (mask and 1024 == 0) this.stampCount = stampCount
        }

        companion object
    }

    /**
     * The kind of the brush.
     */
    @Serializable
    @Keep
    enum class Type {

        /**
         * kotlinx.serialization writes enum constants by name, so renaming a constant breaks
         * reading stored brushes that use it, while reordering does not; Brush defaults to Normal.
         */
        Normal,

        Eraser,

        Blend,

        Smudge,
    }

    /**
     * Empty, but it gives Brush.Companion as a receiver for extension functions, as each nested
     * class's own empty companion does.
     */
    companion object {}
}

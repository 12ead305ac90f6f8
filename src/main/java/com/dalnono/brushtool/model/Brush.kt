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
     * Every property here and in the other nested classes is a primitive or String, so copy()
     * gives an independent instance; the copy constructor relies on that. A mutable object
     * property added later would be shared between copies.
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
        // Empty so extension members can be declared on Brush.Stroke.Companion from elsewhere.
        companion object
    }

    @Serializable
    @Keep
    data class StrokeTexture(
        var name: String? = null,
        var scale: Float = 1f,
        var depth: Float = 1f,
        var brightness: Float = -0.5f,
        var contrast: Float = 2f
    ) {
        companion object
    }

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
        companion object
    }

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
        companion object
    }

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
        companion object
    }

    @Keep
    @Serializable
    data class WetMix(
        var wetness: Float = 0f,
        var mix: Float = 0.97625005f
    ) {
        companion object
    }

    @Keep
    @Serializable
    data class Speed(
        var size: Float = 0f,
        var flow: Float = 0f,
        var stampSaturation: Float = 0f,
        var stampBrightness: Float = 0f,
    ) {
        companion object
    }

    @Keep
    @Serializable
    data class Pressure(
        var size: Float = 0f,
        var flow: Float = 0f,
        var stampSaturation: Float = 0f,
        var stampBrightness: Float = 0f,
    ) {
        companion object
    }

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
        companion object
    }

    /**
     * The kind of the brush.
     */
    @Serializable
    @Keep
    enum class Type {

        /**
         * kotlinx.serialization writes constants by name, so renaming or removing one makes stored
         * brushes using it fail to decode.
         */
        Normal,

        Eraser,

        Blend,

        Smudge,
    }

    /**
     * Empty so extension members can be declared on Brush.Companion.
     */
    companion object {}
}

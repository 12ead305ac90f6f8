package lerp

/** The colour square's gesture starting or ending, which app.curve.CurveController kind 6 calls (ColorDiscView's sliderEnabled on and off). */
fun interface PlanarLerp {
    fun invoke()
}

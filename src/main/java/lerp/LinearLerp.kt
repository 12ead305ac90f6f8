package lerp

/** A slider gesture's start or end that app.curve.CurveController kind 5 (the alpha slider's touch mapping) holds. */
interface LinearLerp : () -> Unit

package wheel.callbacks

/** The colour disc's hue-ring gesture starting or ending (ColorDiscView's wheelEnabled on and off). */
fun interface TouchCallback {
    fun invoke()
}

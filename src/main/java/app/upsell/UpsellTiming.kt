package app.upsell

/**
 * The least time between two premium upsells, in milliseconds (app/curve/SuspendTask kind 10). The first commit holds no
 * value for it: one day.
 */
object UpsellTiming {
    @JvmField
    val minInterval: Lazy<Long> = lazy { 24 * 60 * 60 * 1000L }
}

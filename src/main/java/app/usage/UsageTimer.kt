package app.usage

/**
 * How long a drawing tool (an extension of the drawing environment) has been in use, in
 * milliseconds; app.billing.BillingWrapper keeps one per active extension.
 */
class UsageTimer {
    @JvmField
    var running = false

    @JvmField
    var startTime = 0L

    var duration = 0L
        private set

    fun stop() {
        if (running) {
            duration += System.currentTimeMillis() - startTime
            running = false
        }
    }
}

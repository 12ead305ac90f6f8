// Stand-in: Compose's scrolling logic (ScrollingLogic) as R8 left it merged into app.billing.BillingWrapper.
package app.gesture

interface ScrollLogic {
    val state: State
    suspend fun fling(available: Long): app.units.VelocityValue
    fun reverseIfNeeded(value: Float): Float
    fun axisValue(offset: Long): Float
    fun toOffset(value: Float): Long

    interface State {
        fun isScrollInProgress(): Boolean
        fun dispatchRawDelta(delta: Float): Float
    }
}

// Stand-in: Compose's NestedScrollConnection as R8 left it merged into app.billing.BillingWrapper.
package app.scroll

interface ScrollConnection {
    suspend fun afterFling(consumed: Long, available: Long): app.units.VelocityValue
    fun afterScroll(consumed: Long, available: Long, source: Int): Long
}

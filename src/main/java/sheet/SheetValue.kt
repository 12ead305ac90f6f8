package sheet

/** The sheet value that app/ads/SuspendBlock kind 12 follows, picked by [kind] (found nowhere in the first commit; nothing there starts kind 12). */
class SheetValue(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("SheetValue is not in the first commit")
}

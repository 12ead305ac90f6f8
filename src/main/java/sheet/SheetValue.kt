package sheet

/** The swipe state's value that app/ads/SuspendBlock kind 12 follows for a saved size's row (as the first commit's ViewUtils.SavedSizeList reads its
 *  dismissState.currentValue), picked by [kind] (found nowhere in the first commit; nothing there starts kind 12). */
class SheetValue(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("SheetValue is not in the first commit")
}

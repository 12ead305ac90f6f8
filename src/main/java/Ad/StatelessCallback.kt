package Ad

/**
 * A callback that captures nothing: kind 25, the perspective point drag's cancel, leaves the points
 * where the drag has put them.
 */
class StatelessCallback(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}

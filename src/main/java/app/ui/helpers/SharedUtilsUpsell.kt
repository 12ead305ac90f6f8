package app.ui.helpers

/**
 * Stands under the name of app/ui/helpers/SharedUtils.kt (left out) with the members that the first commit holds nowhere:
 * suppressUpsell, which app/curve/SuspendTask kind 10 reads (while set, the premium upsell is not shown; nothing sets it
 * yet), and throwIllegalState, which app/fill/TaskRunner kind 24 calls.
 */
abstract class SharedUtils {
    companion object {
        @JvmField
        var suppressUpsell: Boolean = false

        /** Compose's throwIllegalStateException, which the shrinker merged in here (app/fill/TaskRunner kind 24 calls it). */
        @JvmStatic
        fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }
    }
}

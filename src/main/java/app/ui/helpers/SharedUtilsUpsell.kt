package app.ui.helpers

/**
 * Stands under the name of app/ui/helpers/SharedUtils.kt (left out) with the one member that app/curve/SuspendTask kind 10
 * reads and the first commit holds nowhere: while set, the premium upsell is not shown. Nothing sets it yet.
 */
abstract class SharedUtils {
    companion object {
        @JvmField
        var suppressUpsell: Boolean = false
    }
}

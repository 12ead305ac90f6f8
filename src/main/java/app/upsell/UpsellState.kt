package app.upsell

import androidx.lifecycle.G_2

/** Whether the premium upsell shows (app/curve/SuspendTask kind 10 sets it once the interval since the last one has passed). */
object UpsellState {
    @JvmField
    val visible = G_2(false)
}

package app.ui.actions

import androidx.compose.runtime.MutableState

/**
 * Sets a dialog's state, chosen by kind: 10, 11 and 16 show it (true), 9, 12 and 13 hide it
 * (false), 14 and 15 clear the drawing it is about (null). (The new-drawing card's: the size list's
 * "Custom size" shows the custom size form, 10; the header's back arrow hides it, 9.)
 */
class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            10, 11, 16 -> true
            9, 12, 13 -> false
            14, 15 -> null
            else -> throw IllegalArgumentException("kind = $kind")
        }
    }
}

package effects

import androidx.compose.runtime.DisposableEffectResult
import colorpicker.ColorPickerState
import pinnedcolor.PinnedColorHolder

/**
 * What a DisposableEffect undoes when it leaves the composition (actions.ActionDispatcher 8 makes
 * kind 10: the colour picker closes, and its pinned colour is kept among the recent colours).
 */
class DisposeAction(val kind: Int, val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        val state = target as ColorPickerState
        state.pinnedColor?.let { PinnedColorHolder.save(state.context, state.pinnedPageHolder as List<*>, it.a) }
    }
}

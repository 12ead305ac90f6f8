package sections

import androidx.compose.runtime.Composer
import app.util.AppUtils

/** The restart block of AppUtils.renderStateSection (kind 4): runs it again with the same arguments. */
class StateSectionRestart(
    @JvmField val state: dynamics.DynamicsSettings,
    @JvmField val modifier: ui.Modifier,
    @JvmField val onEdit: () -> Unit,
    @JvmField val onDelete: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.renderStateSection(state, modifier, onEdit, onDelete, composer as runtime.Composer, a0.d_2.W(changed or 1))
    }
}

package backgrounds

import androidx.compose.runtime.Composer
import app.util.AppUtils

/** The restart block of AppUtils.renderTransparencyBackground (kind 1): runs it again with the same arguments. */
class BackgroundRestart(@JvmField val modifier: ui.Modifier, @JvmField val changed: Int, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.renderTransparencyBackground(modifier, composer as runtime.Composer, a0.d_2.W(changed or 1))
    }
}

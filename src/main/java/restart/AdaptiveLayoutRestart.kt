package restart

import androidx.compose.runtime.Composer
import app.util.AppUtils

/** The restart block of AppUtils.renderAdaptiveLayout: runs it again with the same arguments. */
class AdaptiveLayoutRestart(@JvmField val modifier: ui.Modifier, @JvmField val content: lambdas.ComposableLambda, @JvmField val changed: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.renderAdaptiveLayout(modifier, content, composer as runtime.Composer, a0.d_2.W(changed or 1))
    }
}

package adaptive

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui.components.ComponentStateProvider
import app.ui.components.WindowWidth

/** The window's width class (app.ui.components.WindowWidth) under the name app/util/AppUtils.kt gives it. */
typealias LayoutMode = WindowWidth

/** The window's width class as the content below the activity reads it (ComponentStateProvider.LOCAL). */
@JvmField
val LocalAdaptiveType = ComponentStateProvider.LOCAL

/** The card body of AppUtils.renderAdaptiveLayout (kinds 1 compact, 2 wider): the content, in the card's column. */
class AdaptiveContent(@JvmField val content: i0.a_2, @JvmField val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(scope, composer, changed and 14)
        }
    }
}

/**
 * The draw block of AppUtils.renderTransparencyBackground (kind 0): fills with background, then squares of square
 * 10 dp wide at the top-left and bottom-right of every 2 by 2 cell, as AppUtils.drawCheckerboard draws on a Canvas.
 */
class CheckerboardDrawer(@JvmField val background: Long, @JvmField val square: Long, @JvmField val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val size = 10f * scope.density
        scope.drawRect(Color(background.toULong()))
        var x = 0f
        while (x < scope.size.width) {
            var y = 0f
            while (y < scope.size.height) {
                scope.drawRect(Color(square.toULong()), Offset(x, y), Size(size, size))
                scope.drawRect(Color(square.toULong()), Offset(x + size, y + size), Size(size, size))
                y += 2 * size
            }
            x += 2 * size
        }
    }
}

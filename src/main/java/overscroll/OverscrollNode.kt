/*
 * A pointer-input node that starts an absorb animation when the pointer enters and releases it
 * when the pointer exits, reacting only on the Main pass. absorbAnimation holds the animation in
 * progress. Release and cancel both wrap it in a Release and clear it, so a later Enter can start
 * again. animationSpec must be assigned before any event arrives, since reading a lateinit
 * property earlier throws.
 */
package overscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import animation.AbsorbAnimation
import animation.AnimationSpec
import animation.Release
import kotlinx.coroutines.launch

class OverscrollNode : Modifier.Node(), PointerInputModifierNode {
    var absorbAnimation: AbsorbAnimation? = null
    lateinit var animationSpec: AnimationSpec

    /**
     * Does nothing while an absorb is recorded; the spec is stored before animate runs, so an exit,
     * reset or cancel during the animation releases it.
     */
    suspend fun startAbsorb() {
        if (absorbAnimation != null) return
        val spec = AbsorbAnimation()
        absorbAnimation = spec
        animationSpec.animate(spec)
    }

    /**
     * Does nothing when no absorb is recorded. The field is cleared only after animate returns, so
     * the Release completes before a new Enter can start an absorb.
     */
    suspend fun startRelease() {
        val spec = absorbAnimation ?: return
        val release = Release(spec)
        animationSpec.animate(release)
        absorbAnimation = null
    }

    /**
     * Not suspending: it cancels through the spec and clears the field at once, which is why reset
     * and pointer cancellation call it directly.
     */
    fun cancelAnimation() {
        val spec = absorbAnimation ?: return
        val release = Release(spec)
        animationSpec.cancel(release)
        absorbAnimation = null
    }

    override fun onReset() = cancelAnimation()
    override fun onPointerEvent(
        event: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        if (pass != PointerEventPass.Main) return
        when (event.type) {
            // Each event launches its own coroutine, so Enter and Exit handling can overlap; the
            // null checks on absorbAnimation keep each start or release from repeating.
            PointerEventType.Enter -> coroutineScope.launch {
                startAbsorb()
            }
            PointerEventType.Exit -> coroutineScope.launch {
                startRelease()
            }
            else -> return
        }
    }

    override fun onCancelPointerInput() {
        cancelAnimation()
    }
}

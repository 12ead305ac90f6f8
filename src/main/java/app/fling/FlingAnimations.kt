/*
 * Runs a decay or a target animation for a fling, with each frame stepped through ScrollFrameStep,
 * which is given a FloatRef for consumed amounts. Both return a FlingResult holding the leftover
 * (target minus the recorded consumption) and an animation state. The target variant also clamps
 * the final velocity with clampVelocity.
 */
package app.fling

import anim.AnimSpec
import anim.AnimState
import anim.Animations
import anim.DecaySpec
import anim.TargetAnimation
import app.function.UnaryFunction
import app.gesture.ScrollScope
import kotlin.jvm.internal.Ref

object FlingAnimations {

    const val maxVelocity = 400f

    suspend fun decayAnimate(
        scope: ScrollScope,
        targetVelocity: Float,
        animationState: AnimState,
        decay: DecaySpec,
        animate: UnaryFunction
    ): FlingResult {

        val consumedVelocity = Ref.FloatRef()

        // The decay is told to animate only if the state still has velocity.
        val shouldAnimate = (animationState.velocity() as Number).toFloat() != 0f

        val onFrame = ScrollFrameStep(
            targetVelocity, consumedVelocity, scope, animate, 0
        )

        Animations.animateDecay(animationState, decay, shouldAnimate, onFrame)
        // Example: a target of 500 with 320 recorded as consumed leaves 180 for the caller.
        val remainingVelocity = targetVelocity - consumedVelocity.element
        return FlingResult(remainingVelocity, animationState)
    }

    suspend fun springAnimate(
        scope: ScrollScope,
        targetVelocity: Float,
        flingStartOffset: Float,
        animationState: AnimState,
        animationSpec: AnimSpec,
        animate: UnaryFunction
    ): FlingResult {
        val consumedVelocity = Ref.FloatRef()
        val initialVelocity = (animationState.velocity() as Number).toFloat()

        val noSpringVelocity = (animationState.velocity() as Number).toFloat() == 0f

        val onFrame = ScrollFrameStep(
            flingStartOffset, consumedVelocity, scope, animate, 1
        )

        val endState = TargetAnimation(
            animationSpec, animationState.converter, animationState.valueHolder.value,
            targetVelocity, animationState.velocityVector
        )

        // A zero starting velocity passes Long.MIN_VALUE to runAnimation in place of the state's
        // last frame time.
        val endCause = when (noSpringVelocity) {
            true -> Long.MIN_VALUE
            false -> animationState.lastFrameTime
        }

        Animations.runAnimation(animationState, endState, endCause, onFrame)

        // The clamp uses the velocity from before the run, not the target, so the end velocity
        // can't pass that starting value in its direction.
        val newVelocity = clampVelocity((animationState.velocity() as Number).toFloat(), initialVelocity)
        val remainingVelocity = targetVelocity - consumedVelocity.element
        val clampedState = Animations.copyState(animationState, newVelocity, 29)

        return FlingResult(remainingVelocity, clampedState)
    }

    // Caps a velocity that overshoots the target in the target's direction.
    fun clampVelocity(velocity: Float, targetVelocity: Float): Float {
        // A zero target always gives 0, and a velocity on the other side of the target is kept.
        // For example, a target of -300 caps -350 to -300 but keeps -200 and 100.
        if (targetVelocity == 0f) {
            return 0f
        }

        val shouldCap = when (targetVelocity > 0) {
            true -> velocity > targetVelocity
            false -> velocity < targetVelocity
        }

        return when (shouldCap) {
            true -> targetVelocity
            else -> velocity
        }
    }
}

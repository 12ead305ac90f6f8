/*
 * Runs a fling either as a decay or as a spec-driven animation, and returns how much of the
 * starting velocity was used together with the final animation state. Both runners hand a FloatRef
 * to an AnimationStep and afterwards report initialVelocity minus the value it holds. The bounce
 * path resumes from the last frame time while the state is still moving. It then clamps the final
 * value so it does not pass the value it started from.
 */
package app.scroll

import animation.Animatable
import animation.AnimationOps
import animation.AnimationRequest
import animation.AnimationState
import animation.FlingSpec
import app.ads.ScrollScope
import kotlin.jvm.internal.Ref.FloatRef

suspend fun animateDecay(
    scopeOwner: ScrollScope,
    initialVelocity: Float,
    animationState: AnimationState,
    animatable: Animatable,
    velocityChange: (Float) -> Unit
): FlingResult {
    val velocityLeft = FloatRef()
    val isMoving = (animationState.currentValue() as Number).toFloat() != 0f

    AnimationOps.runDecay(
        animationState,
        animatable,
        isMoving,
        AnimationStep(initialVelocity, velocityLeft, scopeOwner, velocityChange, 0)
    )
    return FlingResult(
        initialVelocity - velocityLeft.element,
        animationState
    )
}

const val velocityThreshold = 4 * 100f
suspend fun animateBounce(
    scopeOwner: ScrollScope,
    initialVelocity: Float,
    currentVelocity: Float,
    animationState: AnimationState,
    motionBehavior: FlingSpec,
    velocityChange: (Float) -> Unit
): FlingResult {
    val velocityLeft = FloatRef()
    val startVelocity = (animationState.currentValue() as Number).toFloat()
    val isStopped = (animationState.currentValue() as Number).toFloat() == 0f

    AnimationOps.runAnimation(
        animationState,
        AnimationRequest(
            motionBehavior,
            animationState.converter,
            animationState.valueState.value,
            initialVelocity,
            animationState.velocityVector
        ),
        if (!isStopped) animationState.lastFrameTime else Long.MIN_VALUE,
        AnimationStep(currentVelocity, velocityLeft, scopeOwner, velocityChange, 1)
    )
    val velocity = limitMagnitude(
        (animationState.currentValue() as Number).toFloat(),
        startVelocity
    )
    return FlingResult(
        initialVelocity - velocityLeft.element,
        AnimationOps.copyWithValue(animationState, velocity, 29)
    )
}

// Keeps value from passing bound in bound's direction; a zero bound gives zero.
fun limitMagnitude(
    value: Float,
    bound: Float
): Float {
    if (bound == 0f) {
        return 0f
    }
    // For bound 300, a value of 350 gives 300 and -50 stays -50. For bound -300, a value of -350
    // gives -300.
    return if (if (bound > 0) value > bound else value < bound) {
        bound
    } else {
        value
    }
}

/*
 * Implements a fling as a chain of suspend calls: performFling calls scrollDeltaAnimated, which
 * runs animateScroll inside withContext with scrollPolicy. It then returns the state's current
 * value, or 0 when the fling's delta is zero. animateScroll sends a final velocity of 0 to the
 * listener once the block finishes. runApproach chooses between a runner built on the animatable's
 * decay and one built on flingSpec, and returns the resulting animation state. Equality and
 * hashing both use the three constructor fields.
 */
package app.scroll

import animation.Animatable
import animation.AnimationOps
import animation.AnimationState
import animation.FlingSpec
import app.ads.CompositionLocalLambda
import app.ads.ConstantFloatElement
import app.ads.DefaultScrollScope
import app.ads.FlingBehavior
import app.ads.ScrollBlock
import app.ads.ScrollScope
import app.path.ContextHolder
import coroutines.CoroutineLauncher
import documents.DocumentFileHandle
import input.KeyboardController
import kotlin.math.abs

class FlingScrollState(
    val motionScope: DocumentFileHandle,
    val animatable: Animatable,
    val flingSpec: FlingSpec
) : FlingBehavior {


    override suspend fun performFling(
        scope: DefaultScrollScope,
        initialVelocity: Float
    ): Float {
        return scrollDeltaAnimated(scope, initialVelocity, CompositionLocalLambda.KIND_THREE)
    }

    val scrollPolicy: ConstantFloatElement = androidx.compose.foundation.gestures.a_2.b

    companion object {
        @JvmStatic
        suspend fun runApproach(
            flingState: FlingScrollState,
            scopeOwner: ScrollScope,
            initialVelocity: Float,
            currentVelocity: Float,
            onVelocityChange: ScrollCallback
        ): AnimationState {
            // If either velocity is zero, no animation runs at all.
            if (abs(initialVelocity) == 0f || abs(currentVelocity) == 0f) {
                return AnimationOps.zeroVelocityResult(initialVelocity, currentVelocity)
            }
            val currentAnimatable = flingState.animatable
            // Decay when it alone would cover the distance, otherwise animate to the target
            val resolvedMode = if (abs(currentAnimatable.decaySpec.targetValue(0f, currentVelocity)) >= abs(initialVelocity)) {
                KeyboardController(3, currentAnimatable)
            } else {
                ContextHolder(6, flingState.flingSpec)
            }

            val fling = resolvedMode.animate(scopeOwner, initialVelocity, currentVelocity, onVelocityChange) as FlingResult

            return fling.animation
        }
    }

    suspend fun animateScroll(
        scope: ScrollScope,
        initialVelocity: Float,
       velocityChange: (Float) -> Unit
    ): FlingResult {
        val block = ScrollBlock(this, initialVelocity, velocityChange, scope, null)

        val result = CoroutineLauncher.withContext(scrollPolicy, block)
        result as FlingResult

       // This is called after the animation, so listeners always end on zero velocity whatever the
       // last frame reported.
       velocityChange.invoke(0f)
        return result
    }



    suspend fun scrollDeltaAnimated(
        scope: ScrollScope,
        initialVelocity: Float,
        velocityChange: (Float) -> Unit
    ): Float {
        val flingResult = animateScroll(scope, initialVelocity, velocityChange)
        val finalDelta = flingResult.delta
        val state = flingResult.animation
        val result = if (finalDelta!=0f) ((state.currentValue() as Number).toFloat()) else 0f
        return result
    }

    override fun equals(other: Any?): Boolean {
        return if (other is FlingScrollState) {
            other.flingSpec == flingSpec && other.animatable == animatable && other.motionScope==  motionScope
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // The hash combines the same fields as equals with the usual factor 31, so equal instances
        // hash alike.
        return ((flingSpec.hashCode()*31+animatable.hashCode())*31+motionScope.hashCode())
    }





}

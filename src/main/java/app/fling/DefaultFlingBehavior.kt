/*
 * Implements a fling as a suspend call. fling passes an identity callback to flingStep, which runs
 * a FlingTask on a fixed ScrollDispatcher through scrollStep and then reports a velocity from the
 * result. The companion's flingSettle picks how a fling settles by comparing a decay target
 * against lastVelocity. Equality and hashing cover all three constructor values.
 */
package app.fling

import anim.AnimSpec
import anim.AnimState
import anim.Animations
import anim.Converters
import anim.DecaySpec
import app.function.UnaryFunction
import app.gesture.FlingBehavior
import app.gesture.FlingScrollScope
import app.gesture.FlingTask
import app.gesture.ScrollDefaults
import app.gesture.ScrollDispatcher
import app.gesture.ScrollScope
import approach.SpecApproach
import coroutines.ContextSwitch
import snapping.SnapInfoProvider
import version.PreferenceItem
import kotlin.math.absoluteValue

class DefaultFlingBehavior(
    val decay: SnapInfoProvider,
    val scrollState: DecaySpec,
    val animationSpec: AnimSpec
) : FlingBehavior {

    val scrollDispatcher: ScrollDispatcher = androidx.compose.foundation.gestures.a_2.b

    override suspend fun fling(scope: FlingScrollScope, velocity: Float): Float {
        return flingStep(scope, velocity, ScrollDefaults.identity)
    }

    suspend fun scrollStep(
        scope: ScrollScope,
        velocity: Float,
        animate: UnaryFunction
    ): FlingResult {
        // The task gets this behavior, the velocity, the callback and the scope, and is awaited on
        // scrollDispatcher before the callback below runs.
        val result: FlingResult = ContextSwitch.runWith(
            scrollDispatcher, FlingTask(this, velocity, animate, scope, null)
        )
        // Report the end of the fling once the work has finished.
        animate.invoke(0f)
        return result
    }

    suspend fun flingStep(
        scope: ScrollScope,
        velocity: Float,
        animate: UnaryFunction
    ): Float {
        val behaviorStep = scrollStep(scope, velocity, animate)
        val initialVelocity = behaviorStep.offset.toFloat()

        // When the result's offset is zero, 0 is returned whatever velocity the state holds;
        // otherwise the state's own velocity is returned.
        return when (initialVelocity != 0f) {
            true -> (behaviorStep.state.velocity() as Number).toFloat()
            false -> 0f
        }
    }

    override fun equals(other: Any?): Boolean {
        fun isEqualUsingSpecs(other: DefaultFlingBehavior) = other.animationSpec == animationSpec
                && other.scrollState == scrollState
                && other.decay == decay

        return other is DefaultFlingBehavior && isEqualUsingSpecs(other)
    }

    /**
     * Hashes the same three fields that equals compares, so equal instances give equal hashes.
     */
    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        result = 31 * result + scrollState.hashCode()
        result = 31 * result + decay.hashCode()
        return result
    }

    companion object {

        suspend fun flingSettle(
            self: DefaultFlingBehavior,
            scope: ScrollScope,
            lastVelocity: Float,
            initialVelocity: Float,
            animate: StepCallback
        ): AnimState {

            // With either velocity zero, no animation runs and a state is built directly from the
            // two values.
            if (lastVelocity.absoluteValue == 0f ||
                initialVelocity.absoluteValue == 0f) {

                return Animations.stateOf(lastVelocity, initialVelocity)
            }

            val floatConverter = Converters.floatConverter

            // Choose the settling animation by how far the decay would travel.
            val settlingBehavior = with(self.scrollState) {
                when {
                    // Example: if decaying from 0 at initialVelocity ends at 500 and lastVelocity
                    // is 300, then 500 >= 300 picks PreferenceItem over scrollState; an end of 200
                    // would pick SpecApproach over animationSpec.
                    floatSpec.targetValue(0f, initialVelocity).absoluteValue >= lastVelocity.absoluteValue ->
                        PreferenceItem(5, self.scrollState)

                    else -> SpecApproach(9, self.animationSpec)
                }
            }

            return with(settlingBehavior) {
                performFling(scope, lastVelocity, initialVelocity, animate).state
            }
        }
    }
}

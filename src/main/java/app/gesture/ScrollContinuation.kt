/*
 * Runs scrolling work for a ScrollableNode in one suspend-lambda class whose kind picks the body.
 * Kind 0 flings with velocity, kinds 1 and 2 run a UserScrollBlock at user-input priority, and
 * kind 3 hands a packed Offset and the node's scroll state to a helper. For kind 3, the velocity
 * field carries the packed Offset rather than a velocity. Each body is a two-step state machine:
 * label 0 sets label to 1 before starting its suspending call, and label 1 rethrows a failure or
 * finishes when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.gesture

import foundation.MutatePriority
import geometry.Offset
import units.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ScrollContinuation(
    @JvmField val node: ScrollableNode,
    @JvmField var velocity: Long,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * Kind 3 instances start with velocity 0, and both create and invoke then store the packed
     * Offset in it.
     */
    constructor(
        node: ScrollableNode,
        completion: Continuation<Any?>?,
    ) : this(node, 0L, completion, 3)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> ScrollContinuation(node, velocity, completion as Continuation<Any?>, 0)
            1 -> ScrollContinuation(node, velocity, completion as Continuation<Any?>, 1)
            2 -> ScrollContinuation(node, velocity, completion as Continuation<Any?>, 2)
            else -> ScrollContinuation(
                node,
                completion as Continuation<Any?>,
            ).apply {
                velocity = (value as Offset).packedValue
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (kind) {
            0, 1, 2 -> (create(value, completion as Continuation<*>) as ScrollContinuation)
                .invokeSuspend(Result.success(Unit))
            else -> {
                // Kind 3 builds its instance here rather than through create, reading value as an
                // Offset just as create does.
                val packedOffset = (value as Offset).packedValue
                ScrollContinuation(
                    node,
                    completion as Continuation<Any?>,
                ).apply { velocity = packedOffset }
                    .invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        outcome.getOrThrow()
                        val scrollState = node.scrollState
                        val j = velocity
                        label = 1
                        // Keep only the velocity component along the scroll orientation
                        val adjusted = if (scrollState.orientation == Orientation.Horizontal) {
                            Velocity.copy(j, 0.0f, 0.0f, 1)
                        } else {
                            Velocity.copy(j, 0.0f, 0.0f, 2)
                        }
                        val block = PerformFlingBlock(scrollState, null)
                        val flingBehavior = scrollState.flingBehavior
                        var flingResult: Any?
                        if (flingBehavior != null &&
                            (scrollState.scrollableState.canScrollForward() ||
                                scrollState.scrollableState.canScrollBackward())
                        ) {
                            flingResult = flingBehavior.performFling(adjusted, block, this)
                            // Any finished result is replaced by Unit, so only suspension is told
                            // apart.
                            if (flingResult !== COROUTINE_SUSPENDED) {
                                flingResult = Unit
                            }
                        } else {
                            val directBlock = PerformFlingBlock(scrollState, this)
                            directBlock.initialVelocity = adjusted
                            flingResult = directBlock.invokeSuspend(Result.success(Unit))
                            if (flingResult !== COROUTINE_SUSPENDED) {
                                flingResult = Unit
                            }
                        }
                        if (flingResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> outcome.getOrThrow()
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine",
                    )
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        outcome.getOrThrow()
                        val scrollState = node.scrollState
                        // Kinds 1 and 2 differ only in the last UserScrollBlock argument, 0 or 1.
                        val block = UserScrollBlock(velocity, null, 0)
                        label = 1
                        if (scrollState.scroll(MutatePriority.UserInput, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> outcome.getOrThrow()
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine",
                    )
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        outcome.getOrThrow()
                        val scrollState = node.scrollState
                        val block = UserScrollBlock(velocity, null, 1)
                        label = 1
                        if (scrollState.scroll(MutatePriority.UserInput, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> outcome.getOrThrow()
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine",
                    )
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        outcome.getOrThrow()
                        val j = velocity
                        val scrollState = node.scrollState
                        label = 1
                        // The helper's return value is passed through unchanged, and after a
                        // resumption label 1 returns the resumed value instead of Unit.
                        return androidx.compose.foundation.gestures.a_2.a(
                            scrollState,
                            j,
                            this,
                        )
                    }
                    1 -> return outcome.getOrThrow()
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine",
                    )
                }
            }
        }
    }
}

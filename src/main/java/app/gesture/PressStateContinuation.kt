/*
 * Runs three press and fling coroutines in one suspend-lambda class, picked by kind. Kind 0
 * animates from zero towards a velocity, kind 1 replaces the press held in a MutableState, and any
 * other kind waits when needed and then emits a press for a ClickableNode. Each kind reads
 * captured, other and capturedExtra as its own types, and invoke always runs a fresh copy from
 * create, so every run starts at label 0. label records which suspending call is pending and
 * result carries what is needed after resuming, so label is set before every suspending call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.gesture

import android.view.ViewGroup
import android.view.ViewParent
import animation.Animations
import foundation.ClickableDefaults
import foundation.ClickableNode
import holder.BooleanHolder
import holder.ValueHolder
import interaction.MutableInteractionSource
import interaction.Press
import interaction.PressCancel
import nodes.NodeTraversal
import runtime.MutableState
import tasks.Delays
import visit.AncestorVisitor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class PressStateContinuation(
    @JvmField val captured: Any?,
    @JvmField val other: Long,
    @JvmField val capturedExtra: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> {
                val continuation = PressStateContinuation(
                    captured,
                    other,
                    capturedExtra,
                    completion as Continuation<Any?>,
                    0,
                )
                // Only kind 0 keeps the lambda argument; the other kinds ignore value.
                continuation.result = value
                continuation
            }
            1 -> PressStateContinuation(captured, other, capturedExtra, completion as Continuation<Any?>, 1)
            else -> PressStateContinuation(captured, other, capturedExtra, completion as Continuation<Any?>, 2)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (kind) {
            0 -> (create(value as PointerInputScope, completion as Continuation<*>) as PressStateContinuation)
                .invokeSuspend(Result.success(Unit))
            else -> (create(value, completion as Continuation<*>) as PressStateContinuation)
                .invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val scrollState = captured as ScrollState
                when (label) {
                    0 -> {
                        outcome.getOrThrow()
                        val pointerInputScope = this.result as PointerInputScope
                        // other is converted through the scroll state and used as the animation's
                        // end value, starting from 0.
                        val velocity = scrollState.toFloat(other)
                        val step = FlingStep(capturedExtra as ValueHolder, scrollState, pointerInputScope, 0)
                        // Set before the call so a resumption lands in branch 1, which only
                        // rethrows a failure and finishes.
                        label = 1
                        if (Animations.animate(0.0f, velocity, null, step, this, 12) === COROUTINE_SUSPENDED) {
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
                val source = capturedExtra as MutableInteractionSource?
                val mutableState = captured as MutableState
                when (label) {
                    0 -> {
                        outcome.getOrThrow()
                        val current = mutableState.value as Press?
                        if (current != null) {
                            // Cancel the previous press before starting a new one
                            val cancel = PressCancel(current)
                            // With no source the cancel is not emitted and the state is cleared at
                            // once. Otherwise result keeps the state so that branch 1 can clear it
                            // after the emit resumes, then fall through to the new press.
                            if (source != null) {
                                this.result = mutableState
                                label = 1
                                if (source.emit(cancel, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            mutableState.value = null
                        }
                    }
                    1 -> {
                        val pending = this.result as MutableState
                        outcome.getOrThrow()
                        pending.value = null
                    }
                    2 -> {
                        val press = this.result as Press
                        outcome.getOrThrow()
                        mutableState.value = press
                        return Unit
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine",
                    )
                }
                // The state is updated only after the emit to source completes, either directly or
                // in branch 2 after resuming, with result holding the press meanwhile.
                val press = Press(other)
                if (source != null) {
                    this.result = press
                    label = 2
                    if (source.emit(press, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                mutableState.value = press
                return Unit
            }
            else -> {
                val node = captured as ClickableNode
                when (label) {
                    0 -> {
                        outcome.getOrThrow()
                        // found is read after the traversal to tell whether an ancestor under the
                        // scrollable-container key was met.
                        val found = BooleanHolder(0)
                        val visitor = AncestorVisitor(found, 2)
                        NodeTraversal.traverseAncestors(node, TraversalKeys.scrollableContainer, visitor)
                        // Delay the press when inside a scrollable container or a view that delays pressed state
                        var shouldDelay = found.value
                        if (!found.value) {
                            val stableFlag = ClickableDefaults.stableFlag
                            // Walks the view parents, stopping at the first ViewGroup that delays
                            // its children's pressed state or at the first parent that is not a
                            // ViewGroup.
                            var p: ViewParent? = NodeTraversal.requireView(node).parent
                            while (p != null && p is ViewGroup) {
                                if (p.shouldDelayChildPressedState()) {
                                    shouldDelay = true
                                    break
                                }
                                p = p.parent
                            }
                        }
                        // Without a delay the press is emitted at once; with one, branch 1 resumes
                        // after tapIndicationDelay and continues to the emit.
                        if (shouldDelay) {
                            val tapDelay = ClickableDefaults.tapIndicationDelay
                            label = 1
                            if (Delays.delay(tapDelay, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> outcome.getOrThrow()
                    2 -> {
                        val press = this.result as Press
                        outcome.getOrThrow()
                        node.pressInteraction = press
                        return Unit
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine",
                    )
                }
                val press = Press(other)
                // Unlike kind 1, this kind requires a source, and a null one fails at this cast.
                val source = capturedExtra as MutableInteractionSource
                this.result = press
                label = 2
                if (source.emit(press, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                node.pressInteraction = press
                return Unit
            }
        }
    }
}

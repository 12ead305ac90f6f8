/*
 * Routes each collected value through the branch picked by kind, casting state and target to
 * whatever that branch expects. Branches 0, 5 and 6 fold start and end events into a running list
 * or counter held in state and derive a flag for target from it. Branches 1, 3 and 4 hand work to
 * a coroutine scope or to a helper built lazily and cached on state. Branches 7 and 8 end
 * collection by throwing.
 */
package app.flow

import app.sketchbook.ui.CanvasSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

/**
 * A [FlowCollector] whose behaviour is picked by [kind]:
 *   0, 5 — keep a list of started interactions and publish whether any are left
 *   1 — hand each collected value to [state], launching in [target] when both values are set but differ
 *   2 — call the callback in [state] with [target] when the swipe value is at either end
 *   3, 4 — start or finish an effect for press interactions, pass the rest on
 *   6 — count active presses and update the pressed flag of [target]
 *   7 — pass values on while the predicate in [state] holds
 *   8 — store the first value matching the predicate in [state]
 *   else — emit [SharingCommand.START] once when the count gets above zero
 */
class FlowCollectorAdapter(val kind: Int, val state: Any?, val target: Any?) : FlowCollector<Any?> {
    /**
     * The BooleanRef latches on the first positive count, so START reaches target at most once per
     * ref; zero or negative counts do nothing.
     */
    suspend fun runFlow(it: Int) {
        when {
            it > 0 && !(state as Ref.BooleanRef).element -> {
                state.element = true
                (target as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Casts are unchecked against the branch, so a value of another type throws
                // ClassCastException.
                value as D.i_2
                state as ArrayList<Any?>
                // A start event is added and an end event removes the start it points to, so the
                // list holds only unfinished interactions; removing an absent entry changes
                // nothing.
                when (value) {
                    is D.d_2 -> state.add(value)
                    is D.e_2 -> state.remove(value.a)
                }
                (target as app.sessions.coroutines.V).value = state.isNotEmpty()
            }

            1 -> {
                val packed = (value as t0.c_2).a
                state as y.c_2
                val currColor = (state.e() as t0.c_2).a
                // The launch path needs both packed values to pass qb.p_2.c and their t0.c_2.f
                // results to differ; otherwise the value is stored through state.f.
                if (qb.p_2.c(currColor) && qb.p_2.c(packed) && t0.c_2.f((state.e() as t0.c_2).a) != t0.c_2.f(packed)) {
                    (target as CoroutineScope).launch(
                        block = G0.y_2(state, packed, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    state.f(t0.c_2(packed))
                }
            }

            2 -> {
                value as X.X1_2
                // Any other swipe value is ignored.
                if (value == X.X1_2.EndToStart || value == X.X1_2.StartToEnd) {
                    (state as (CanvasSize) -> Unit)(target as CanvasSize)
                }
            }

            3 -> {
                value as D.i_2
                state as W.a_2
                when (value) {
                    is D.l -> {
                        // The provider is built from state.g on first use and cached in state.h
                        // for later presses.
                        val scaledBitmapProvider =
                            state.h ?: W.t_2.a(state.g).also { state.h = it }
                        val frameAnimation = scaledBitmapProvider.a(state)
                        frameAnimation.b(
                            value,
                            state.c,
                            state.k_2,
                            state.l,
                            (state.e.value as u0.v_2).a,
                            (state.f.value as W.f_2).d,
                            state.m
                        )
                        // Stored so the release and cancel cases can reach it; if none was stored,
                        // the ?. call skips them.
                        state.i.value = frameAnimation
                    }

                    is D.m_2 -> (state.i.value as W.n_2?)?.d()
                    is D.k -> (state.i.value as W.n_2?)?.d()
                    else -> {
                        val objFlow = state.b
                        objFlow.d(value, target as CoroutineScope)
                    }
                }
            }

            4 -> {
                value as D.i_2
                state as W.q_2
                when {
                    value is D.n_2 -> {
                        // state.v decides whether state.w or state.K0 receives the value.
                        if (!state.v) {
                            state.w.a(value)
                        } else {
                            state.K0(value)
                        }
                    }

                    else -> {
                        // The handler is created once, with state passed to M0.f_2.m, then cached
                        // in state.s and reused.
                        val scope = target as CoroutineScope
                        (state.s ?: F.A_2(state.r as () -> Any?, state.o).also {
                            M0.f_2.m(state)
                            state.s = it
                        }).d(value, scope)
                    }
                }
            }

            5 -> {
                value as D.i_2
                state as ArrayList<Any?>
                when (value) {
                    is D.d_2 -> state.add(value)
                    is D.e_2 -> state.remove(value.a)
                }
                // Unlike branch 0, target changes only on a transition, so M0() runs once when the
                // last entry is removed.
                val editToolsAvailable = state.isNotEmpty()

                target as X.q0_2
                if (editToolsAvailable != target.t) {
                    target.t = editToolsAvailable
                    target.M0()
                }
            }

            6 -> {
                value as D.i_2
                // Release and cancel both decrement; two starts and one cancel leave 1, keeping
                // the flag true.
                state as Ref.IntRef
                when (value) {
                    is D.l -> state.element++
                    is D.m_2 -> state.element--
                    is D.k -> state.element--
                }
                val hasActiveEditNode = state.element > 0

                target as X.q2_2
                if (target.q != hasActiveEditNode) {
                    target.q = hasActiveEditNode
                    M0.f_2.n(target)
                }
            }

            7 -> {
                // Throwing out of emit on the first failing value stops further values; that value
                // is not passed on.
                val cond = (state as suspend (Any?) -> Boolean)(value)
                if (cond) (target as FlowCollector<Any?>).emit(value) else throw sb.a_2(this)
            }

            8 -> {
                // Non-matching values are dropped; the first match is stored, then the throw ends
                // collection.
                val cond = (state as suspend (Any?) -> Boolean)(value)
                if (cond) {
                    target as Ref.ObjectRef<Any?>
                    target.element = value
                    throw sb.a_2(this)
                }
            }

            else -> runFlow((value as Number).toInt())
        }
    }
}

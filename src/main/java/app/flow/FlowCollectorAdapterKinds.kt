package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands under the name of app/flow/FlowCollectorAdapter.kt (left out: a library copy, whose constructor takes a kind, a
 * state and a target) in the form app/curve/SuspendTask kinds 8 and 16 call: a kind and a target. Their bodies are not in
 * the first commit, and nothing launches those kinds.
 */
class FlowCollectorAdapter(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit =
        throw UnsupportedOperationException("FlowCollectorAdapter kind $kind: its body is not in the first commit")
}

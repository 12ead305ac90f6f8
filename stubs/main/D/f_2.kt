package D

import kotlinx.coroutines.flow.FlowCollector

/**
 * A Compose FlowCollector lambda under its shrunk name, picked by [kind] (app/flow/FlowCollectorAdapter.kt, left out as a
 * library copy, holds its bodies). Nothing here creates one.
 */
class f_2(val kind: Int, val state: Any?, val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException("D.f_2 not identified")
}

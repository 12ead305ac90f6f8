package L

import kotlinx.coroutines.flow.FlowCollector

/** A Compose FlowCollector lambda under its shrunk name, picked by [kind] (not identified; nothing here creates one). */
class l(val first: Any?, val second: Any?, val third: Any?, val target: Any?, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException("L.l not identified")
}

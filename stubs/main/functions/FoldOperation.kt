package functions

import kotlin.coroutines.CoroutineContext

/** The fold step of kotlin.coroutines.CoroutineContext.plus (kind 5) under a made-up name: adds element to the context folded so far, by plus. */
class FoldOperation(val kind: Int) : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(context: Any?, element: CoroutineContext.Element): Any? = (context as CoroutineContext) + element
}

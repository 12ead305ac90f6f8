package I9

import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for the shrunk kotlin.coroutines.CombinedContext (internal to the standard library):
 * the context of left with element added after it, made by the library's own plus.
 */
fun b_2(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext = left + element

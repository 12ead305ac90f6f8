package ads_mobile_sdk

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Stand-in (next-gen ads SDK internals, not served): the context its blocking polls run in (no element of its own here). */
class nd3 : CoroutineContext by EmptyCoroutineContext

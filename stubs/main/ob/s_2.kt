package ob

import kotlinx.coroutines.CompletableDeferred

/** kotlinx.coroutines.CompletableDeferred (CompletableDeferredImpl) under its shrunk name: o = await, S = complete. */
@OptIn(kotlinx.coroutines.InternalForInheritanceCoroutinesApi::class)
class s_2 : CompletableDeferred<Any?> by CompletableDeferred() {
    suspend fun o(): Any? = await()
    fun S(value: Any?): Boolean = complete(value)
}

/*
 * Property delegate that builds a value once per key and caches it in the receiver's delegates
 * map. Each value is stored together with a callback that removes the entry and passes the value
 * to reset. The first read runs the factory, and later reads return the cached value until the
 * callback runs. When the receiver isn't typed as ExtensionHost, kind 1 treats it as a
 * GrDirectContext and any other kind treats it as a RasmContext.
 */
package app.extension

import extensions.ExtensionHost
import context.RasmContext
import gpu.GrDirectContext
import kotlin.reflect.KProperty

internal class ExtensionPropertyDelegate<T : Any>(
    val key: String,
    val factory: (Any) -> T,
    val reset: ((T) -> Unit)?,
    val kind: Int,
) {

    // values are created once per host and kept together with a callback that drops them again
    operator fun getValue(thisRef: ExtensionHost?, property: KProperty<*>): T {
        val host = thisRef as ExtensionHost
        val delegates = host.delegates
        // The factory runs only when the key is absent.
        if (!delegates.containsKey(key)) {
            delegates[key] = Pair(
                factory(host),
                { context ->
                    context.delegates.remove(key)?.let {
                        @Suppress("UNCHECKED_CAST")
                        val value = it.first as T
                        reset?.invoke(value)
                    }
                },
            )
        }
        @Suppress("UNCHECKED_CAST")
        return delegates[key]!!.first as T
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        when (kind) {
            1 -> {
                val context = thisRef as GrDirectContext
                @Suppress("UNCHECKED_CAST")
                return context.delegates.getOrPut(key) {
                    Pair(
                        factory.invoke(context),
                        { context ->
                            context.delegates.remove(key)?.let {
                                val value = it.first as T
                                reset?.invoke(value)
                            }
                        },
                    )
                }.first as T
            }

            else -> {
                val context = thisRef as RasmContext
                @Suppress("UNCHECKED_CAST")
                return context.delegates.getOrPut(key) {
                    Pair(
                        factory(context),
                        { context ->
                            context.delegates.remove(key)?.let {
                                val value = it.first as T
                                reset?.invoke(value)
                            }
                        },
                    )
                }.first as T
            }
        }
    }
}

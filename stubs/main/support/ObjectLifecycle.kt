// Dagger's provides-method null check under the shrunk name app.bridge.KotlinHandler.get calls.
package support

object ObjectLifecycle {
    @JvmStatic
    fun checkNotNullProvided(value: Any?) { if (value == null) throw NullPointerException() }
}

package app.drawing.events

/** Lazy values of a screen, made and read on the main thread only (no synchronization). */
object Lazies {
    @JvmStatic
    fun <T> createUnsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
}

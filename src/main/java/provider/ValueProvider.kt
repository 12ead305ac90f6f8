package provider

/** Gives the current value each time it is asked (the renderers read their inputs through it). */
fun interface ValueProvider<T> {
    fun get(): T
}

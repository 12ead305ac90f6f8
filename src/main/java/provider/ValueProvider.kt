package provider

/**
 * Gives the current value each time it is asked (the renderers read their inputs through it;
 * app/fill/NodeLayout calls its function, value, itself).
 */
class ValueProvider<T>(@JvmField val value: () -> T) {
    fun get(): T = value()
}

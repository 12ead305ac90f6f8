package events

/**
 * Something that happened, announced to its listeners with a value. Listeners may add or remove
 * listeners while being called: each call goes to the set as it was when it started.
 */
class Signal<T> {
    val listeners = LinkedHashSet<(T) -> Unit>()

    operator fun invoke(value: T) {
        for (listener in listeners.toList()) listener(value)
    }

    fun emit(value: T) = invoke(value)
}

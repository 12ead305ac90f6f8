/*
 * Stores a listener context as a left-leaning chain: each node holds its newest element, and left
 * holds everything added before it. get searches from newest to oldest, fold visits the oldest
 * first, and minusKey rebuilds only the part of the chain that changes. Equality ignores order: it
 * compares sizes and checks that each element is found by its key. hashCode sums the element
 * hashes to match.
 */
package app.coroutine2

import app.editor.ActionHandler
import app.util.StringUtils
import java.io.Serializable

class CombinedContext(
    private val element: Listener.Element,
    private val left: Listener,
) : Listener, Serializable {
    override fun <E : Listener.Element> get(key: Listener.Key<E>): E? {
        var cur = this
        while (true) {
            val element = cur.element.get(key)
            if (element != null) return element
            val next = cur.left
            if (next !is CombinedContext) return next.get(key)
            cur = next
        }
    }

    override fun <R> fold(initial: R, operation: (R, Listener.Element) -> R): R {
        return operation(this.left.fold(initial, operation), this.element)
    }

    override fun minusKey(key: Listener.Key<*>): Listener {
        // If this node holds the key, dropping it leaves left. An unchanged left keeps this node,
        // and a left reduced to EmptyListener leaves the bare element.
        element.get(key)?.let { return left }
        val newLeft: Listener = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyListener -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: Listener): Listener {
        if (context === EmptyListener) return this
        return context.fold<Listener>(this, ActionHandler(6) as (Listener, Listener.Element) -> Listener)
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2, for this element and the leftmost non-chain one; C(e3, C(e2, e1)) counts 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: break
            size++
        }
        return size
    }

    private fun contains(element: Listener.Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            cur = next as? CombinedContext ?: return contains(next as Listener.Element)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        return StringUtils.appendCharToBuilder(
            StringBuilder("["), fold("", ActionHandler(5) as kotlin.jvm.functions.Function2<String, Listener.Element, String?>
            ) as String?, ']'
        )
    }
}

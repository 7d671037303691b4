/*
 * Stores a coroutine context as a left-leaning chain of nodes, each holding one element plus
 * everything added before it on its left. Lookups, size and equality walk that chain in a loop.
 * fold recurses into the left side first, so elements are visited oldest to newest. minusKey
 * rebuilds only the nodes on the path to the removed key.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    // Number of elements, counted along the left chain
    fun size(): Int {
        var cur = this
        // Starts at 2 because this node's element and a non-combined left end each count once;
        // e.g. C over B over A: C's left is B's node, so size becomes 3, then B's left is A, so 3
        // is returned.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // Equal sizes, plus every element of this chain being found by key in other, mean both
            // hold the same elements, since a key occurs once per context.
            if (other is CombinedContext && other.size() == size()) {
                var cur = this
                var next: CoroutineContext
                while (true) {
                    val element = cur.element
                    if (other[element.key] != element) return false
                    next = cur.left
                    if (next !is CombinedContext) break
                    cur = next
                }
                val last = next as Element
                return other[last.key] == last
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
                continue
            }
            return next[key]
        }
    }

    override fun toString(): String = "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }
}

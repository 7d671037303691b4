/*
 * Recursive walk that yields each child before its own subtree, nesting a new sequence for each
 * ViewGroup level.
 */
package ui.tree

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

// Yields every descendant of [root], depth-first
internal suspend fun SequenceScope<View>.yieldViews(root: ViewGroup) {
    val size = root.childCount
    for (i in 0 until size) {
        val child = root.getChildAt(i)
        yield(child)
        if (child is ViewGroup) yieldAll(sequence<View> { yieldViews(child) })
    }
}

package ui.tree

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

// Yields [view] followed by all of its descendants
internal suspend fun SequenceScope<View>.yieldViewTree(view: View) {
    yield(view)
    // Only a ViewGroup has children; a plain view yields just itself.
    if (view is ViewGroup) yieldAll(sequence<View> { yieldViews(view) })
}

package app.contacts2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.FragmentContactsBinding

/**
 * Adapter observer: kind 1 scrolls the list to the top when items are inserted at the start,
 * kind 0 resets the search card when the list is near the top after a removal.
 */
class ContactsScrollObserver : RecyclerView.AdapterDataObserver {
    val kind: Int
    val recyclerView: RecyclerView
    val target: Any

    constructor(recycler: RecyclerView, binding: FragmentContactsBinding) : super() {
        kind = 0
        recyclerView = recycler
        this.target = binding
    }

    constructor(adapter: RecyclerView.Adapter<*>, recycler: RecyclerView) : super() {
        kind = 1
        target = adapter
        recyclerView = recycler
    }

    override fun onItemRangeInserted(position: Int, itemCount: Int) {
        when (kind) {
            1 -> {
                val total = (target as RecyclerView.Adapter<*>).itemCount
                // added counts the rows that existed before this insert. For example, 3 new rows
                // in a list that now holds 10 gives 7. An insert into an empty list is skipped.
                val added = total - itemCount
                if (added > 0 && position == 0) {
                    // The list scrolls only when it is already at the top, so that the new first
                    // rows come into view. A list scrolled further down keeps its position.
                    if (!recyclerView.canScrollVertically(-1)) {
                        recyclerView.scrollToPosition(0)
                    }
                }
            }
            else -> return
        }
    }

    override fun onItemRangeRemoved(position: Int, itemCount: Int) {
        when (kind) {
            0 -> {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // The card resets when the first or second item is the first visible one. An
                // empty list reports -1, so it resets as well.
                if (manager.findFirstVisibleItemPosition() <= 1) {
                    (target as FragmentContactsBinding).contactsSearchContainer.translationY = 0f
                }
            }
            else -> return
        }
    }
}

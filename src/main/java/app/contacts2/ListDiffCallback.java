/*
 * Adapts two item lists and a DiffUtil.ItemCallback to the position-based DiffUtil.Callback, so
 * that DiffUtil can compare whole lists.
 */
package app.contacts2;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

/** DiffUtil's view of an old and a new list (null counts as empty), compared by an item callback. */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;
    public final DiffUtil.ItemCallback callback;

    public ListDiffCallback(List oldItems, List newItems, DiffUtil.ItemCallback callback) {
        // Replacing null with an empty list lets a first or cleared list diff as all inserts or
        // all removals, with no null checks later.
        this.oldItems = oldItems != null ? oldItems : Collections.emptyList();
        this.newItems = newItems != null ? newItems : Collections.emptyList();
        this.callback = callback;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // DiffUtil only passes positions below the sizes reported above.
        return callback.areItemsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return callback.areContentsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
    }

    @Override
    public Object getChangePayload(int oldPosition, int newPosition) {
        // DiffUtil asks for a payload only for pairs that are the same item with different
        // contents.
        return callback.getChangePayload(oldItems.get(oldPosition), newItems.get(newPosition));
    }
}

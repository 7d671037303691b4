/*
 * Adapts three two-argument Kotlin functions to DiffUtil's item callback, forwarding each of
 * DiffUtil's questions unchanged to the matching function.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function2;

/**
 * The diff rules of a list adapter, given as three functions of the old and the new item: same
 * item, same contents, and the change payload.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final Function2 itemsSame;
    public final Function2 contentsSame;
    public final Function2 payload;

    public ItemDiffCallback(Function2 itemsSame, Function2 contentsSame, Function2 payload) {
        this.itemsSame = itemsSame;
        this.contentsSame = contentsSame;
        this.payload = payload;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The function must yield a non-null Boolean: null fails when unboxed, and any other type
        // fails the cast.
        return (Boolean) itemsSame.invoke(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return (Boolean) contentsSame.invoke(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        // DiffUtil asks for a payload only after the items match and their contents differ.
        // Returning null leads to a full rebind of that item.
        return payload.invoke(oldItem, newItem);
    }
}

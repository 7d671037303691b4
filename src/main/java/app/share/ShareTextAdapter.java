/*
 * A list adapter that diffs new item lists in the background with the given callback and draws
 * each item through the supplied delegates.
 */
package app.share;

import app.diff.ItemDiffCallback;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class ShareTextAdapter extends AsyncListDifferDelegationAdapter {
    public ShareTextAdapter(ItemDiffCallback settingsAdapterConfig, AdapterDelegate[] delegates) {
        super(settingsAdapterConfig, delegates);
    }
}

/*
 * Bridges the model to saved state: when the registry saves, it asks the model for its current
 * value and stores it in a bundle under the key default_state, which ShareTextViewModel reads
 * back.
 */
package app.share;

import android.os.Bundle;

import app.support.ui.ValueProvider;

import androidx.savedstate.SavedStateRegistry;

public final class ShareTextStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final ValueProvider model;

    public ShareTextStateProvider(ShareTextModel shareTextModel) {
        this.model = shareTextModel;
    }

    @Override
    public final Bundle saveState() {
        kotlin.Pair[] pairs = new kotlin.Pair[1];
        Object state = this.model.provide();
        pairs[0] = new kotlin.Pair("default_state", state);
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}

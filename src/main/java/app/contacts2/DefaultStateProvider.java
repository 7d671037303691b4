/*
 * Saves the contacts state on demand: saveState asks the holder for its current value and returns
 * it in a bundle under default_state, the entry that ContactsViewModel reads back on restore.
 */
package app.contacts2;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;

import app.support.ui.ValueProvider;
import kotlin.Pair;

public final class DefaultStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final ValueProvider stateHolder;

    public DefaultStateProvider(final ContactsStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Bundle saveState() {
        Pair[] array = new Pair[]{new Pair("default_state", this.stateHolder.provide())};
        return BundleKt.bundleOf(array);
    }
}

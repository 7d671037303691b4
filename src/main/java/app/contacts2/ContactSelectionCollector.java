/*
 * Runs each time a new selection map arrives. An empty selection turns off the show-only-selected
 * filter, and a selection size that the preference store does not count as within its limit sets
 * its limitReached flag. create copies the map into value, and invoke builds a fresh instance per
 * call and runs it at once, so no state carries over between runs.
 */
package app.contacts2;

import java.util.Map;

import app.sharing.PreferenceStore;
import kotlin.properties.ReadWriteProperty;

public final class ContactSelectionCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ContactsStateHolder viewModel;

    public ContactSelectionCollector(ContactsStateHolder contactsViewModel, kotlin.coroutines.Continuation completionHandler) {
        super(2, completionHandler);
        this.viewModel = contactsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completionHandler) {
        final ContactSelectionCollector continuation = new ContactSelectionCollector(this.viewModel, completionHandler);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Map selection = (Map) this.value;
        // Only an empty map resets the filter; shrinking to a non-empty selection leaves it as it
        // is.
        boolean empty = selection.isEmpty();
        ContactsStateHolder contactsViewModel = this.viewModel;
        if (empty) {
            contactsViewModel.showOnlySelectedFlow.setValue(Boolean.FALSE);
        }
        final PreferenceStore preferenceStore = contactsViewModel.premiumHelper;
        final int contactsCount = selection.size();
        kotlin.reflect.KProperty[] propertiesArr = PreferenceStore.delegatedProperties;
        kotlin.reflect.KProperty property = propertiesArr[0];
        final ReadWriteProperty thatDelegate = preferenceStore.limitReached;
        // Remember once that the selection went past what the store allows
        if (!(Boolean) thatDelegate.getValue(preferenceStore, property) && !preferenceStore.isWithinLimit(contactsCount)) {
            thatDelegate.setValue(preferenceStore, propertiesArr[0], Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object objX, final Object p2) {
        return ((ContactSelectionCollector) create((Map) objX, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}

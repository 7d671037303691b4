/*
 * On a menu click the listener resets the search card and the list position on the bound views. It
 * then inverts a boolean held in a MutableStateFlow, which it reaches through the screen binder's
 * actions, the fragment's component and its view model.
 */
package app.contacts2;

import android.view.MenuItem;

import app.databinding.FragmentContactsBinding;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Handles the menu item that flips the view model's flag.
 */
public final class ShowOnlySelectedListener implements MenuItem.OnMenuItemClickListener {
    public final FragmentContactsBinding binding;
    public final ContactsScreenBinder owner;

    public ShowOnlySelectedListener(FragmentContactsBinding binding, ContactsScreenBinder contactsScreenBinder) {
        this.binding = binding;
        this.owner = contactsScreenBinder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FragmentContactsBinding binding = this.binding;
        // The panel's Y offset is cleared and scrollToPosition(0) called on the list before the flag changes.
        binding.contactsSearchContainer.setTranslationY(0.0F);
        binding.contactsRv.scrollToPosition(0);
        ContactsActions actions = this.owner.actions;
        MutableStateFlow showOnlySelectedFlow = actions.fragment.component().viewModel.showOnlySelectedFlow;
        // value holds the read that compareAndSet checks against. If another writer changes the
        // flag in between, compareAndSet fails and the loop reads again, so two concurrent toggles
        // both take effect. The cast assumes the flow holds a non-null Boolean.
        Object value;
        // Atomically invert the flag
        while (!showOnlySelectedFlow.compareAndSet(value = showOnlySelectedFlow.getValue(), !(Boolean) value)) {}
        // Returning true marks the click as consumed.
        return true;
    }
}

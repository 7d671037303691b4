package app.contacts2;

import android.view.MenuItem;

import app.databinding.ContactsBinding;

/**
 * Handles the menu item that flips the view model's flag.
 */
public final class MenuClickListener2 implements MenuItem.OnMenuItemClickListener {
    public final ContactsBinding binding;
    public final ContactsScreenBinder owner;

    public MenuClickListener2(ContactsBinding binding, ContactsScreenBinder contactsScreenBinder) {
        this.binding = binding;
        this.owner = contactsScreenBinder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ContactsBinding binding = this.binding;
        // The panel's Y offset is cleared and h0(0) called on the list before the flag changes.
        binding.panel.setTranslationY(0.0F);
        binding.list.h0(0);
        ContactsPresenter presenter = this.owner.viewModel;
        int initFlag = ContactsFragment.initFlag;
        m9.r1_2 flagFlow = presenter.owner.component().viewModel.flagFlow;
        Object value;
        // Atomically invert the flag
        while (!flagFlow.e(value = flagFlow.getValue(), !(Boolean) value)) {}
        // Returning true marks the click as consumed.
        return true;
    }
}

package app.contacts2;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ContactsBinding;

/**
 * Only afterTextChanged does any work, and it runs on every edit.
 */
public final class SearchTextWatcher implements TextWatcher {

    public final ContactsBinding binding;
    public final y8.a_2 onChange;
    public final ContactsScreenBinder controller;

    public SearchTextWatcher(ContactsBinding binding, SearchViewAction onChange, ContactsScreenBinder controller) {
        this.binding = binding;
        this.onChange = onChange;
        this.controller = controller;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ContactsBinding binding = this.binding;

        // The search card's offset is reset to 0 before the new query is published, so a
        // previously shifted bar comes back into place.
        binding.contactsSearchContainer.setTranslationY(0f);
        binding.contactsRv.h0(0);
        this.onChange.b();
        ContactsActions actions = this.controller.actions;
        // A null Editable becomes the text "null" here, not an empty string.
        String text = String.valueOf(editable);
        ContactsSearchViewModel vm = actions.fragment.component().viewModel;
        // A blank query clears the search
        String trimmed = h9.n_2.h0(text).toString();
        SearchQuery searchQuery = null;
        // Only a non-empty string becomes a SearchQuery. Otherwise null is published.
        if (trimmed.length() != 0) {
            searchQuery = new SearchQuery(trimmed);
        }
        vm.searchQuery.setValue(searchQuery);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }
}

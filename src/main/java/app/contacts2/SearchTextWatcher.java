/*
 * Pushes search-field edits into the view model. After each change it resets the search
 * container's offset, scrolls the list to its top and runs the onChange callback. It then sets
 * queryFlow to the trimmed text, or to null when only whitespace is left. beforeTextChanged and
 * onTextChanged do nothing, so only the text after each edit counts.
 */
package app.contacts2;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FragmentContactsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {

    public final FragmentContactsBinding binding;
    public final Function0 onChange;
    public final ContactsScreenBinder controller;

    public SearchTextWatcher(FragmentContactsBinding binding, SearchViewAction onChange, ContactsScreenBinder controller) {
        this.binding = binding;
        this.onChange = onChange;
        this.controller = controller;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FragmentContactsBinding binding = this.binding;

        // The offset and scroll resets happen on every edit, even when the trimmed query stays the
        // same.
        binding.contactsSearchContainer.setTranslationY(0f);
        binding.contactsRv.scrollToPosition(0);
        this.onChange.invoke();
        ContactsActions actions = this.controller.actions;
        String text = String.valueOf(editable);
        // The view model is looked up through the controller's actions and their fragment on each
        // edit rather than stored here.
        ContactsStateHolder vm = actions.fragment.component().viewModel;
        // A blank query clears the search
        String trimmed = StringsKt.trim((CharSequence) text).toString();
        SearchQuery searchQuery = null;
        // Example: "  ann " sets SearchQuery("ann"), while "   " or "" sets null.
        if (trimmed.length() != 0) {
            searchQuery = new SearchQuery(trimmed);
        }
        vm.queryFlow.setValue(searchQuery);
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {

    }
}

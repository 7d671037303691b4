/*
 * Ties the search card's vertical offset to list scrolling by overriding scrollVerticallyBy, which
 * RecyclerView calls for every scroll step.
 */
package app.contacts2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingUtils;
import app.databinding.FragmentContactsBinding;

/**
 * The contacts list's layout manager. The search card floats over the top of the list: scrolling
 * down moves it up out of sight by as much as the list scrolls, scrolling up brings it back.
 */
public final class ContactsLayoutManager extends LinearLayoutManager {
    public final FragmentContactsBinding binding;

    public ContactsLayoutManager(FragmentContactsBinding binding) {
        super(BindingUtils.getContext(binding));
        this.binding = binding;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Uses the distance actually scrolled, so at the list's ends the card stops moving with
        // the list.
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        View card = binding.contactsSearchContainer;
        ViewGroup.LayoutParams params = card.getLayoutParams();
        int topMargin = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).topMargin : 0;
        float hidden = -(card.getHeight() + topMargin);
        // With height 56 and top margin 8, the range is -64 to 0. From 0, scrolling 20 gives -20,
        // scrolling 100 more stops at -64, and scrolling back 30 gives -34.
        card.setTranslationY(Math.max(hidden, Math.min(0f, card.getTranslationY() - scrolled)));
        return scrolled;
    }
}

/*
 * Keeps a recycler view and the screen binding as a FastScroller listener. It declares no methods,
 * only these two fields, which the constructor sets.
 */
package app.contacts2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentContactsBinding;
import com.l4digital.fastscroll.FastScroller;

public final class ContactsRecyclerBinder implements FastScroller.FastScrollListener {

    public final RecyclerView recyclerView;
    public final FragmentContactsBinding binding;

    public ContactsRecyclerBinder(RecyclerView recyclerView, FragmentContactsBinding binding) {
        this.recyclerView = recyclerView;
        this.binding = binding;
    }
}

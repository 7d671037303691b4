/*
 * Registers two DslListAdapterDelegate row types on a list adapter, item_contact_data and
 * item_contact_no_data, each told apart by an ItemPredicate with its own id. The constructor first
 * stores the display-text cache, highlighter and click listener and reads an integer animation
 * duration from resources. Only then does it build the delegates, and the data-row binder is
 * handed the adapter itself.
 */
package app.contacts2;

import android.content.Context;

import androidx.collection.LruCache;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import kotlin.jvm.functions.Function1;

import app.ads2.TextHighlighter;
import ru.eeteam.sendcontactsfree.R;

public final class ContactItemAdapter extends ListDelegationAdapter {
    public final long cbAnimDuration;
    public final LruCache displayTextCache;
    public final Function1 itemClickListener;
    public final TextHighlighter textHighlighter;

    public ContactItemAdapter(Context context, LruCache displayTextCache, TextHighlighter textHighlighter,
                              Function1 itemClickListener) {
        super();
        this.displayTextCache = displayTextCache;
        this.textHighlighter = textHighlighter;
        this.itemClickListener = itemClickListener;
        this.cbAnimDuration = context.getResources().getInteger(R.integer.cb_anim_duration);
        AdapterDelegatesManager manager = this.delegatesManager;

        // All fields are set by this point, so whatever the binder reads from the adapter is
        // already in place.
        DataItemBinder dataItemBinder = new DataItemBinder(0, this);
        ItemPredicate dataMatcher = new ItemPredicate(0);
        ContactsFactories inflater = ContactsFactories.HEADER_FACTORY;
        // This delegate is registered at view type 0 explicitly. The other one is added without a
        // type, and the manager assigns it one not already in use.
        manager.addDelegate(0, new DslListAdapterDelegate(R.layout.item_contact_data, dataMatcher, dataItemBinder, inflater));

        LambdaFactory noDataBinder = LambdaFactory.ADAPTER_DELEGATE;
        ItemPredicate matcher = new ItemPredicate(1);
        inflater = ContactsFactories.ROW_FACTORY;
        // The no-data layout goes through addDelegate, no viewType, and is matched by type 1.
        manager.addDelegate(new DslListAdapterDelegate(R.layout.item_contact_no_data, matcher, noDataBinder, inflater));
    }
}

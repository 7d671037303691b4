package app.contacts2;

import android.content.Context;

import app.ads2.TextHighlighter;
import ru.eeteam.sendcontactsfree.R;

public final class ContactItemAdapter extends k8.c_2 {
    public final long cbAnimDuration;
    public final t.g_2 displayTextCache;
    public final y8.l_2 itemClickListener;
    public final TextHighlighter textHighlighter;

    public ContactItemAdapter(Context context, t.g_2 displayTextCache, TextHighlighter textHighlighter,
                              ItemClickCallback itemClickListener) {
        super();
        this.displayTextCache = displayTextCache;
        this.textHighlighter = textHighlighter;
        this.itemClickListener = itemClickListener;
        // Read once here. A later change to the resource does not reach an existing adapter.
        this.cbAnimDuration = context.getResources().getInteger(R.integer.cb_anim_duration);
        k8.b_2 settings = this.e;

        DataItemBinder dataItemBinder = new DataItemBinder(0, this);
        ItemTypeMatcher dataMatcher = new ItemTypeMatcher(0);
        ItemInflater delegatesManager = ItemInflater.DATA_ITEM;
        // View type 0 pairs the data layout with matcher 0, the data binder and the data inflater.
        settings.a(0, new l8.c_2(R.layout.item_contact_data, dataMatcher, dataItemBinder, delegatesManager));

        NoDataBinder noDataBinder = NoDataBinder.INSTANCE;
        ItemTypeMatcher matcher = new ItemTypeMatcher(1);
        delegatesManager = ItemInflater.NO_DATA_ITEM;
        // The no-data layout goes through b, not a, and is matched by type 1.
        settings.b(new l8.c_2(R.layout.item_contact_no_data, matcher, noDataBinder, delegatesManager));
    }
}

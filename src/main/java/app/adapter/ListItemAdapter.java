/*
 * Feeds a settings item list to an adapter that creates holders for a RecyclerView, forwarding
 * every count, view-type, bind, create and holder lifecycle call to a SettingsItemArray together
 * with the current items. The mode field picks where those items live. In mode 0, source is a g_2
 * built around this adapter and the config, and the items are its f list. In mode 1, source is
 * used directly as a List. submitList pushes new lists into the g_2, so it needs mode 0.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import ja.SettingsAdapterConfig;
import s1.e_2;
import s1.g_2;
import s1.l0_2;
import s1.r1_2;
import s1.s0_2;

public class ListItemAdapter extends s0_2 {
    public final SettingsItemArray differ;
    /**
     * Either a g_2 (mode 0) or a List (mode 1); the mode 1 constructors leave it null until
     * something assigns it.
     */
    public Object source;
    // 0: items are kept by the g_2 in source; 1: source is the item list itself
    public int mode;

    public ListItemAdapter(SettingsAdapterConfig config, SettingsItem[] items) {
        super();
        this.mode = 0;
        this.source = new g_2(this, config);
        this.differ = new SettingsItemArray(items);
    }

    public ListItemAdapter(SettingsAdapterConfig config) {
        // Resolves to the constructor taking a SettingsItemArray, so this builds a g_2 with an
        // empty item array.
        this(config, new SettingsItemArray());
        this.mode = 0;
    }

    public ListItemAdapter(SettingsAdapterConfig config, SettingsItemArray differ) {
        super();
        this.mode = 0;
        this.source = new g_2(this, config);
        this.differ = differ;
    }

    public ListItemAdapter(SettingsItem[] items) {
        super();
        this.mode = 1;
        this.differ = new SettingsItemArray(items);
    }

    public ListItemAdapter() {
        super();
        this.mode = 1;
        this.differ = new SettingsItemArray();
    }

    @Override
    public final int a() {
        switch (mode) {
            default: {
                Object t = source;
                // A null source in mode 1 counts as zero items instead of failing.
                return t != null ? ((List) t).size() : 0;
            }
            case 0:
                return ((g_2) source).f.size();
        }
    }

    @Override
    public final int c(int i) {
        switch (mode) {
            default:
                return differ.d(i, source);
            case 0:
                return differ.d(i, ((g_2) source).f);
        }
    }

    @Override
    public final void d(r1_2 holder, int i) {
        switch (mode) {
            default:
                differ.e(source, i, holder, null);
                break;
            case 0:
                differ.e(((g_2) source).f, i, holder, null);
                break;
        }
    }

    @Override
    public final void e(r1_2 holder, int i, List list) {
        switch (mode) {
            default:
                differ.e(source, i, holder, list);
                break;
            case 0:
                differ.e(((g_2) source).f, i, holder, list);
                break;
        }
    }

    @Override
    public final r1_2 f(RecyclerView recyclerView, int i) {
        switch (mode) {
            default:
                return differ.f(recyclerView, i);
            case 0:
                return differ.f(recyclerView, i);
        }
    }

    @Override
    public final void g(r1_2 holder) {
        switch (mode) {
            default:
                differ.g(holder);

                break;
            case 0:
                differ.g(holder);
                break;
        }
    }

    @Override
    public final void h(r1_2 holder) {
        switch (mode) {
            default:
                differ.h(holder);
                break;
            case 0:
                differ.h(holder);
                break;
        }
    }

    @Override
    public final void i(r1_2 holder) {
        switch (mode) {
            default:
                differ.i(holder);
                break;
            case 0:
                differ.i(holder);
                break;
        }
    }

    @Override
    public final void j(r1_2 holder) {
        switch (mode) {
            default:
                differ.j(holder);
                break;
            case 0:
                differ.j(holder);
                break;
        }
    }

    public final void submitList(List list) {
        g_2 listDiffer = (g_2) source;
        // The counter goes up on every call, even when the same list is passed again, and the new
        // value is handed to the background task started at the end.
        int generation = listDiffer.g + 1;
        listDiffer.g = generation;
        List previousList = listDiffer.e;
        // Passing the list already held changes nothing but the counter. Two different non-null
        // lists fall through to an e_2 task run on the Executor in b.x, which receives both lists
        // and the generation.
        if (list == previousList) {
            return;
        }
        l0_2 updateCallback = listDiffer.a;
        // Clearing drops both stored lists and reports the whole old range to d; for example, a
        // previous list of 3 items gives d(0, 3).
        if (list == null) {
            int size = previousList.size();
            listDiffer.e = null;
            listDiffer.f = Collections.emptyList();
            updateCallback.d(0, size);
            listDiffer.a(null);
            return;
        }
        // A first list needs no comparison, so it is stored at once, g is told the range 0 to its
        // size, and a(null) runs as in the clearing path.
        if (previousList == null) {
            // e keeps the caller's list, while f is a read-only view of it rather than a copy, so
            // later changes to the list still show through f.
            listDiffer.e = list;
            listDiffer.f = Collections.unmodifiableList(list);
            updateCallback.g(0, list.size());
            listDiffer.a(null);
            return;
        }
        ((Executor) listDiffer.b.x).execute(new e_2(listDiffer, previousList, list, generation));
    }
}

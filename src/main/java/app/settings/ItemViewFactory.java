/*
 * Two-argument function per kind that either inflates a row layout or, for kind 9, returns a fixed
 * callback key. Kinds 0 to 8 all cast the first argument to the parent ViewGroup and the second to
 * a layout resource id. They behave alike and differ only in which shared instance a caller picks.
 * Any kind above 8 takes the default branch.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    /**
     * Kind 9 falls to the default branch, so this instance expects two KeyedItem arguments rather
     * than a parent and a layout id.
     */
    public static final ItemViewFactory emptyFactory = new ItemViewFactory(9);
    public static final ItemViewFactory footerFactory = new ItemViewFactory(8);
    public static final ItemViewFactory spacerFactory = new ItemViewFactory(7);
    public static final ItemViewFactory headerFactory = new ItemViewFactory(6);
    public static final ItemViewFactory groupFactory = new ItemViewFactory(5);
    public static final ItemViewFactory textFactory = new ItemViewFactory(4);
    public static final ItemViewFactory sliderFactory = new ItemViewFactory(3);
    public static final ItemViewFactory switchFactory = new ItemViewFactory(2);
    public static final ItemViewFactory dividerFactory = new ItemViewFactory(1);
    public static final ItemViewFactory categoryFactory = new ItemViewFactory(0);

    public ItemViewFactory(int kind) {
        super(2);
        this.kind = kind;
    }

    public final View inflate(ViewGroup parent, int layoutResId) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false, so the view gets layout params from the parent but is not added
        // to it, leaving attachment to the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
        return view;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // A non-ViewGroup first argument or a non-Number second argument fails the cast
                // before inflation.
                return inflate((ViewGroup) p1, ((Number) p2).intValue());
            case 1:
                return inflate((ViewGroup) p1, ((Number) p2).intValue());
            case 2:
                return inflate((ViewGroup) p1, ((Number) p2).intValue());
            case 3:
                return inflate((ViewGroup) p1, ((Number) p2).intValue());
            case 4:
                return inflate((ViewGroup) p1, ((Number) p2).intValue());
            case 5:
                return inflate((ViewGroup) p1, ((Number) p2).intValue());
            case 6:
                return inflate((ViewGroup) p1, ((Number) p2).intValue());
            case 7:
                return inflate((ViewGroup) p1, ((Number) p2).intValue());
            case 8:
                return inflate((ViewGroup) p1, ((Number) p2).intValue());
            default:
                // this instance supplies the list's callback key instead of a view
                KeyedItem receiver = (KeyedItem) p1;
                KeyedItem it = (KeyedItem) p2;
                Intrinsics.checkNotNullParameter(receiver, "$this$callbackBy");
                Intrinsics.checkNotNullParameter(it, "it");
                // The key is the same constant for every pair of items, whatever their contents.
                return "settings_list";
        }
    }
}

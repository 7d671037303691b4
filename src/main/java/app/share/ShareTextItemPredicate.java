/*
 * Tells the adapter delegate which list items it handles: every OptionItem, whatever the list or
 * position.
 */
package app.share;

import java.util.List;

public final class ShareTextItemPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public ShareTextItemPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item, Object list, Object position) {
        List items = (List) list;
        ((Number) position).intValue();
        return item instanceof OptionItem;
    }
}

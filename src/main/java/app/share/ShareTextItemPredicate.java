package app.share;

import java.util.List;

/**
 * Matches any OptionItem. The list and position are ignored.
 */
public final class ShareTextItemPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public ShareTextItemPredicate(int value) {
        super(value);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        List items = (List) p1;
        ((Number) p2).intValue();
        return p0 instanceof OptionItem;
    }
}

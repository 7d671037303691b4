package app.share;

import java.util.List;

/**
 * Matches any OptionItem. The list and position are ignored.
 */
public final class ShareTextItemPredicate extends z8.h_2 implements y8.q_2 {
    public ShareTextItemPredicate(int value) {
        super(value);
    }

    @Override
    public final Object j(Object p0, Object p1, Object p2) {
        List items = (List) p1;
        ((Number) p2).intValue();
        return p0 instanceof OptionItem;
    }
}

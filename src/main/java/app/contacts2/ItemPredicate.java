package app.contacts2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 matches DataItem and kind 1 matches kotlin.Unit. Every other kind matches ContactItem.
 */
public final class ItemPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int kind;

    public ItemPredicate(int kind) {
        super(3);
        this.kind = kind;
    }

    // Tells whether an adapter item belongs to the view type selected by kind.
    public final Boolean matches(Object obj, List list) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return obj instanceof DataItem;
            case 1:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return obj instanceof kotlin.Unit;
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return obj instanceof ContactItem;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        return matches(obj, list);
    }
}

/*
 * Three-argument matcher, one instance per kind, that tells whether a settings item belongs to a
 * given row type. invoke casts the second argument to List and unboxes the third as a Number. It
 * then routes kinds 0 and 1 to matchesCategory and every other kind to matchesType. The list and
 * the number are checked or read but never change the result. Two shared instances cover the
 * category kinds.
 */
package app.settings;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public final int kind;
    /**
     * Shared instance for kind 1, which matches CategoryItem rows with sub set.
     */
    public static final ItemPredicate titledCategoryMatcher = new ItemPredicate(1);
    /**
     * Shared instance for kind 0, which matches CategoryItem rows with sub cleared.
     */
    public static final ItemPredicate categoryMatcher = new ItemPredicate(0);

    public ItemPredicate(int kind) {
        super(3);
        this.kind = kind;
    }

    // matches an item by its type for kinds 2 and up
    public final Boolean matchesType(Object item, List list) {
        // Kind 2 matches DividerItem, kind 7 SwitchItem, and kinds 3 to 6 match nothing. Any other
        // kind, e.g. 8, matches TextItem. A null item fails every instanceof test and yields
        // false. Each branch first rejects a null list.
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return item instanceof DividerItem;
            case 3:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.FALSE;
            case 4:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.FALSE;
            case 5:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.FALSE;
            case 6:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.FALSE;
            case 7:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return item instanceof SwitchItem;
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return item instanceof TextItem;
        }
    }

    // kind 0 matches top-level categories, kind 1 sub categories
    public final Boolean matchesCategory(KeyedItem item, List list) {
        // Every kind except 0 takes the sub-category branch. A CategoryItem built by its one
        // constructor has sub false, so it matches kind 0 and never kind 1.
        int kind = this.kind;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
                if (!(item instanceof CategoryItem) || ((CategoryItem) item).sub) {
                    return false;
                }
                return true;
            default:
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
                if (!(item instanceof CategoryItem) || !((CategoryItem) item).sub) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                {
                    KeyedItem item = (KeyedItem) p1;
                    List list = (List) p2;
                    ((Number) p3).intValue();
                    // The third argument is only unboxed and its value never reaches the result,
                    // but a null or non-Number there throws before matching.
                    return matchesCategory(item, list);
                }
            case 1:
                {
                    KeyedItem item = (KeyedItem) p1;
                    List list = (List) p2;
                    ((Number) p3).intValue();
                    return matchesCategory(item, list);
                }
            case 2:
                {
                    // Kinds 2 and up skip the KeyedItem cast, so any object, null included, may
                    // reach matchesType.
                    List list = (List) p2;
                    ((Number) p3).intValue();
                    return matchesType(p1, list);
                }
            case 3:
                {
                    List list = (List) p2;
                    ((Number) p3).intValue();
                    return matchesType(p1, list);
                }
            case 4:
                {
                    List list = (List) p2;
                    ((Number) p3).intValue();
                    return matchesType(p1, list);
                }
            case 5:
                {
                    List list = (List) p2;
                    ((Number) p3).intValue();
                    return matchesType(p1, list);
                }
            case 6:
                {
                    List list = (List) p2;
                    ((Number) p3).intValue();
                    return matchesType(p1, list);
                }
            case 7:
                {
                    List list = (List) p2;
                    ((Number) p3).intValue();
                    return matchesType(p1, list);
                }
            default:
                {
                    List list = (List) p2;
                    ((Number) p3).intValue();
                    return matchesType(p1, list);
                }
        }
    }
}

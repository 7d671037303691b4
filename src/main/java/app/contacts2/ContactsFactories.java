/*
 * Bundles ten two-argument callbacks for the contacts list and screen into one Function2 class,
 * and the kind field picks what invoke does. Kinds 0, 1 and 4 inflate a layout into a parent.
 * Kinds 2 and 3 compare two ContactItems, and kind 5 yields a fixed "data_item" string. Kinds 6 to
 * 9 shift a view by the bottom or top inset through ViewUtils. The static constants are the shared
 * instances, and each call reads only its arguments and the final kind.
 */
package app.contacts2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several callbacks, and kind picks the branch in invoke. The static instances get
 * kinds 0 to 9 in the order assigned below, so renumbering one changes the behaviour of that
 * constant.
 */
public final class ContactsFactories extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContactsFactories APP_BAR_INSETS;
    public static final ContactsFactories CHANGE_PAYLOAD;
    public static final ContactsFactories CONTACT_CONTENT_DIFF;
    public static final ContactsFactories CONTACT_ID_DIFF;
    public static final ContactsFactories CONTACT_ROW_FACTORY;
    public static final ContactsFactories FAB_INSETS;
    public static final ContactsFactories FRAME_INSETS;
    public static final ContactsFactories HEADER_FACTORY;
    public static final ContactsFactories ROW_FACTORY;
    public static final ContactsFactories TEXT_INSETS;
    /**
     * Set once in the constructor and read by both switches. Any value no case matches, negatives
     * included, reaches the default branch of invoke, which casts the first argument to
     * FloatingActionButton.
     */
    public final int kind;

    static {
        ContactsFactories normal = new ContactsFactories(0);
        HEADER_FACTORY = normal;
        ContactsFactories normal2 = new ContactsFactories(1);
        ROW_FACTORY = normal2;
        ContactsFactories normal3 = new ContactsFactories(2);
        CONTACT_ID_DIFF = normal3;
        ContactsFactories normal4 = new ContactsFactories(3);
        CONTACT_CONTENT_DIFF = normal4;
        ContactsFactories normal5 = new ContactsFactories(4);
        CONTACT_ROW_FACTORY = normal5;
        ContactsFactories normal6 = new ContactsFactories(5);
        CHANGE_PAYLOAD = normal6;
        ContactsFactories normal7 = new ContactsFactories(6);
        FRAME_INSETS = normal7;
        ContactsFactories normal8 = new ContactsFactories(7);
        APP_BAR_INSETS = normal8;
        ContactsFactories normal9 = new ContactsFactories(8);
        TEXT_INSETS = normal9;
        ContactsFactories normal10 = new ContactsFactories(9);
        FAB_INSETS = normal10;
    }

    /**
     * The 2 passed to Lambda is the arity and matches the two arguments of invoke. Any int is
     * accepted, and values outside 0 to 9 are not rejected.
     */
    public ContactsFactories(int kind) {
        super(2);
        this.kind = kind;
    }

    /**
     * Every kind inflates the same way. Layout layoutId is inflated with parent for layout params but is
     * not attached to it.
     */
    public final View inflate(ViewGroup parent, int layoutId) {
        // The switch does not change the result: kinds 0 and 1 and the fall-through path run the
        // same three steps. Passing false leaves the view detached, so the caller must add it, and
        // parent only supplies the context and layout params.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
                return view;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
                return view;
            }
        }
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
        return view;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Arguments arrive untyped and each branch casts them, so an argument of the wrong type
        // for the kind fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                // The second argument may be any Number and is narrowed with intValue before it is
                // used as the layout resource id.
                return inflate((ViewGroup) first, ((Number) second).intValue());
            }
            case 1: {
                return inflate((ViewGroup) first, ((Number) second).intValue());
            }
            case 2: {
                // Two items count as the same row when their contact ids are equal, and areEqual
                // also treats two null ids as equal.
                return Boolean.valueOf(Intrinsics.areEqual(((ContactItem) first).contact.id, ((ContactItem) second).contact.id));
            }
            case 3: {
                // Example: an old item whose expandedItems is null and a new item with a non-null
                // list give oldExpanded false and newExpanded true, so the result is null. When
                // both are null or both are non-null, the result is "contact_item".
                boolean newExpanded = true;
                boolean oldExpanded = ((ContactItem) first).expandedItems != null;
                if (((ContactItem) second).expandedItems != null) {
                } else {
                    newExpanded = false;
                }
                return oldExpanded == newExpanded ? "contact_item" : null;
            }
            case 4: {
                return inflate((ViewGroup) first, ((Number) second).intValue());
            }
            case 5: {
                // Both arguments are only checked for null, and the same "data_item" string comes
                // back for every input.
                Intrinsics.checkNotNullParameter(first, "$this$callbackBy");
                Intrinsics.checkNotNullParameter(second, "it");
                return "data_item";
            }
            case 6: {
                FrameLayout layout = (FrameLayout) first;
                androidx.core.graphics.Insets insets = (androidx.core.graphics.Insets) second;
                Intrinsics.checkNotNullParameter(layout, "$this$onInsetsFromSystemBarsAndIme");
                Intrinsics.checkNotNullParameter(insets, "it");
                // FRAME_INSETS, TEXT_INSETS and FAB_INSETS all apply insets.bottom as a bottom margin
                // offset.
                ViewUtils.setBottomMarginOffset(layout, insets.bottom);
                // Insets callbacks return kotlin.Unit because Function2 must return an Object.
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                AppBarLayout layout = (AppBarLayout) first;
                androidx.core.graphics.Insets insets = (androidx.core.graphics.Insets) second;
                Intrinsics.checkNotNullParameter(layout, "$this$onInsetsFromSystemBars");
                Intrinsics.checkNotNullParameter(insets, "it");
                // Only insets.top is passed, in the second offset position, and the other offsets
                // are null.
                ViewUtils.setPaddingOffsets(layout, null, insets.top, null, null, 13);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                TextView view = (TextView) first;
                androidx.core.graphics.Insets insets = (androidx.core.graphics.Insets) second;
                Intrinsics.checkNotNullParameter(view, "$this$onInsetsFromSystemBarsAndIme");
                Intrinsics.checkNotNullParameter(insets, "it");
                ViewUtils.setBottomMarginOffset(view, insets.bottom);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // FAB_INSETS reaches this branch, and so does any kind above 8 or below 0.
                FloatingActionButton button = (FloatingActionButton) first;
                androidx.core.graphics.Insets insets = (androidx.core.graphics.Insets) second;
                Intrinsics.checkNotNullParameter(button, "$this$onInsetsFromSystemBarsAndIme");
                Intrinsics.checkNotNullParameter(insets, "it");
                ViewUtils.setBottomMarginOffset(button, insets.bottom);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

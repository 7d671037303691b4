/*
 * Binds either an adapter row's accessibility info or the list's bottom inset, chosen by kind,
 * using the source object captured at construction. Kinds 0 and 1 read the bound item from an
 * AdapterDelegateViewHolder and mark the row as checkable and checked. Other kinds pad the
 * RecyclerView by the bottom inset and reset the search container of a FragmentContactsBinding.
 */
package app.contacts2;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import app.databinding.FragmentContactsBinding;
import app.ui.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0 and 1 cast source to AdapterDelegateViewHolder and update accessibility. Any higher kind casts source to
 * FragmentContactsBinding.
 */
public final class ContactsViewBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Its type must match kind: a view holder for kinds 0 and 1, and a FragmentContactsBinding
     * otherwise. A mismatch fails with ClassCastException on first use.
     */
    public final Object source;

    public ContactsViewBinder(int kind, Object source) {
        super(2);
        this.kind = kind;
        this.source = source;
    }

    // Marks the item's view as checkable and reflects its selection for accessibility services.
    public final void updateAccessibility(View view, AccessibilityNodeInfoCompat info) {
        int kind = this.kind;
        Object source = this.source;
        // Kind 0 reads DataItem.selected. Kind 1, and any other kind that reaches here, casts the
        // item to ContactItem and counts any selection other than None as checked.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "$this$overrideAccessibilityDelegate");
                Intrinsics.checkNotNullParameter(info, "it");
                // unwrap gives the platform AccessibilityNodeInfo, and the checkable and checked
                // flags are set on it directly.
                AccessibilityNodeInfo nodeInfo = info.unwrap();
                nodeInfo.setCheckable(true);
                nodeInfo.setChecked(((DataItem) ((AdapterDelegateViewHolder) source).getItem()).selected);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "$this$overrideAccessibilityDelegate");
                Intrinsics.checkNotNullParameter(info, "it");
                AccessibilityNodeInfo nodeInfo = info.unwrap();
                nodeInfo.setCheckable(true);
                nodeInfo.setChecked(((ContactItem) ((AdapterDelegateViewHolder) source).getItem()).selection != SelectionLevel.None);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds of call return the same Unit value, because callers of the Function2 expect
        // an Object.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                updateAccessibility((View) obj, (AccessibilityNodeInfoCompat) obj2);
                return unit;
            case 1:
                updateAccessibility((View) obj, (AccessibilityNodeInfoCompat) obj2);
                return unit;
            default: {
                RecyclerView view = (RecyclerView) obj;
                androidx.core.graphics.Insets insets = (androidx.core.graphics.Insets) obj2;
                Intrinsics.checkNotNullParameter(view, "$this$onInsetsFromSystemBarsAndIme");
                Intrinsics.checkNotNullParameter(insets, "it");
                // Any kind above 1 sets the RecyclerView bottom padding offset from insets.bottom and
                // then clears the search container offset.
                ViewUtils.setPaddingOffsets(view, null, null, null, insets.bottom, 7);
                ((FragmentContactsBinding) this.source).contactsSearchContainer.setTranslationY(0.0f);
                return unit;
            }
        }
    }
}

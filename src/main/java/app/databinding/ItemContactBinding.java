/*
 * Caches the six views of one contact row so a list adapter can reach them without repeated
 * lookups. bind resolves the five child ids beneath the row root and fails on the first one that
 * is absent. The root itself becomes contactRoot, so only the children are searched for.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.eeteam.sendcontactsfree.R;

/** View binding of layout/item_contact: a contact row. */
public final class ItemContactBinding implements ViewBinding {
    public final ConstraintLayout contactRoot;
    public final ImageView contactCbBg;
    public final ImageView contactCbCheck;
    /**
     * A list nested inside each row, so every contact row hosts its own RecyclerView.
     */
    public final RecyclerView contactDataRv;
    public final ImageView contactIcon;
    public final TextView contactName;

    public ItemContactBinding(ConstraintLayout contactRoot, ImageView contactCbBg, ImageView contactCbCheck,
            RecyclerView contactDataRv, ImageView contactIcon, TextView contactName) {
        this.contactRoot = contactRoot;
        this.contactCbBg = contactCbBg;
        this.contactCbCheck = contactCbCheck;
        this.contactDataRv = contactDataRv;
        this.contactIcon = contactIcon;
        this.contactName = contactName;
    }

    /** Binds a row inflated from item_contact; a missing view fails with its id's name. */
    public static ItemContactBinding bind(View rootView) {
        // Position in this array is the index into views. For example, R.id.contactDataRv sits at
        // 2 and is cast to RecyclerView below, so reordering one list means reordering the other.
        int[] ids = {R.id.contactCbBg, R.id.contactCbCheck, R.id.contactDataRv, R.id.contactIcon, R.id.contactName};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The row root must be a ConstraintLayout and each child must match its cast, or this
        // throws ClassCastException.
        return new ItemContactBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[1],
                (RecyclerView) views[2], (ImageView) views[3], (TextView) views[4]);
    }

    @Override
    public ConstraintLayout getRoot() {
        return contactRoot;
    }
}

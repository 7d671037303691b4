/*
 * Holds the root and three child views of one data row of a contact. There is no bind here, so the
 * constructor's caller must supply views it has already found.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/item_contact_data: a data row of an expanded contact. */
public final class ItemContactDataBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView dataCb;
    public final ImageView dataIcon;
    public final TextView dataText;

    /**
     * Stores the views unchecked; a null argument is kept as null.
     */
    public ItemContactDataBinding(ConstraintLayout rootView, ImageView dataCb, ImageView dataIcon, TextView dataText) {
        this.rootView = rootView;
        this.dataCb = dataCb;
        this.dataIcon = dataIcon;
        this.dataText = dataText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds direct references to the nineteen views of the contacts screen so callers avoid repeated
 * lookups. bind is the only place that resolves them. It walks an id array, looks each id up
 * beneath the given root and aborts on the first absent view. It then casts each found view to the
 * field type at the same position. The constructor only stores its arguments, and getRoot hands
 * back the root ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.l4digital.fastscroll.FastScroller;

import ru.eeteam.sendcontactsfree.R;

/** View binding of layout/fragment_contacts: its root and the views with an id. */
public final class FragmentContactsBinding implements ViewBinding {
    /**
     * This is the view passed to bind itself, and bind casts it, so the layout's top element must
     * be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final AppBarLayout contactsAppBar;
    /**
     * Kept as a plain View, so no widget type is assumed for it.
     */
    public final View contactsDim;
    public final TextView contactsEv;
    public final FastScroller contactsFastScroller;
    public final FrameLayout contactsFastScrollerContainer;
    public final LinearLayout contactsNoPerms;
    public final MaterialButton contactsNoPermsAllow;
    public final ProgressBar contactsPb;
    public final TextView contactsPermName;
    /**
     * ShowOnlySelectedListener scrolls this list to position 0 when the filter menu item is
     * clicked.
     */
    public final RecyclerView contactsRv;
    public final ImageView contactsSearchClear;
    /**
     * ShowOnlySelectedListener resets this card's translationY to 0 before toggling the filter.
     */
    public final MaterialCardView contactsSearchContainer;
    public final EditText contactsSearchInput;
    public final FloatingActionButton contactsShareAsCsvBtn;
    public final FloatingActionButton contactsShareAsTextBtn;
    public final FloatingActionButton contactsShareAsVcfBtn;
    public final FloatingActionButton contactsShareBtn;
    public final MaterialToolbar contactsToolbar;

    /**
     * Stores the views as given and checks nothing; bind is the path that guarantees none is null.
     */
    public FragmentContactsBinding(ConstraintLayout rootView, AppBarLayout contactsAppBar, View contactsDim, TextView contactsEv,
            FastScroller contactsFastScroller, FrameLayout contactsFastScrollerContainer, LinearLayout contactsNoPerms,
            MaterialButton contactsNoPermsAllow, ProgressBar contactsPb, TextView contactsPermName, RecyclerView contactsRv,
            ImageView contactsSearchClear, MaterialCardView contactsSearchContainer, EditText contactsSearchInput,
            FloatingActionButton contactsShareAsCsvBtn, FloatingActionButton contactsShareAsTextBtn,
            FloatingActionButton contactsShareAsVcfBtn, FloatingActionButton contactsShareBtn, MaterialToolbar contactsToolbar) {
        this.rootView = rootView;
        this.contactsAppBar = contactsAppBar;
        this.contactsDim = contactsDim;
        this.contactsEv = contactsEv;
        this.contactsFastScroller = contactsFastScroller;
        this.contactsFastScrollerContainer = contactsFastScrollerContainer;
        this.contactsNoPerms = contactsNoPerms;
        this.contactsNoPermsAllow = contactsNoPermsAllow;
        this.contactsPb = contactsPb;
        this.contactsPermName = contactsPermName;
        this.contactsRv = contactsRv;
        this.contactsSearchClear = contactsSearchClear;
        this.contactsSearchContainer = contactsSearchContainer;
        this.contactsSearchInput = contactsSearchInput;
        this.contactsShareAsCsvBtn = contactsShareAsCsvBtn;
        this.contactsShareAsTextBtn = contactsShareAsTextBtn;
        this.contactsShareAsVcfBtn = contactsShareAsVcfBtn;
        this.contactsShareBtn = contactsShareBtn;
        this.contactsToolbar = contactsToolbar;
    }

    /**
     * Binds the views of a fragment_contacts layout; a missing view fails with the name of its id
     * (the first missing one, in the order of the constructor).
     */
    public static FragmentContactsBinding bind(View rootView) {
        // The id order here fixes the v[] indices used in the constructor call below, since ids[i]
        // resolves into v[i]. For example, R.id.contactsPb at index 7 becomes v[7] and is cast to
        // ProgressBar. Inserting an id shifts every later index, so both lists must change
        // together.
        int[] ids = {R.id.contactsAppBar, R.id.contactsDim, R.id.contactsEv, R.id.contactsFastScroller,
                R.id.contactsFastScrollerContainer, R.id.contactsNoPerms, R.id.contactsNoPermsAllow, R.id.contactsPb,
                R.id.contactsPermName, R.id.contactsRv, R.id.contactsSearchClear, R.id.contactsSearchContainer,
                R.id.contactsSearchInput, R.id.contactsShareAsCsvBtn, R.id.contactsShareAsTextBtn, R.id.contactsShareAsVcfBtn,
                R.id.contactsShareBtn, R.id.contactsToolbar};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches only the descendants of rootView, never rootView itself,
            // and returns null when an id is not found.
            v[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (v[i] == null) {
                // getResourceName turns the int id into its full resource name, so the message
                // says which view the inflated layout lacks.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast assumes the layout declares the view with that class or a subclass. A mismatch
        // throws ClassCastException here rather than later, when the field is used.
        return new FragmentContactsBinding((ConstraintLayout) rootView, (AppBarLayout) v[0], v[1], (TextView) v[2], (FastScroller) v[3],
                (FrameLayout) v[4], (LinearLayout) v[5], (MaterialButton) v[6], (ProgressBar) v[7], (TextView) v[8],
                (RecyclerView) v[9], (ImageView) v[10], (MaterialCardView) v[11], (EditText) v[12],
                (FloatingActionButton) v[13], (FloatingActionButton) v[14], (FloatingActionButton) v[15],
                (FloatingActionButton) v[16], (MaterialToolbar) v[17]);
    }

    /**
     * Satisfies ViewBinding with the same ConstraintLayout that bind received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

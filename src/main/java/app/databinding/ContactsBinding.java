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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.l4digital.fastscroll.FastScroller;

/** View binding of layout/fragment_contacts: its root and the views with an id. */
public final class ContactsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout contactsAppBar;
    public final View contactsDim;
    public final TextView contactsEv;
    public final FastScroller contactsFastScroller;
    public final FrameLayout contactsFastScrollerContainer;
    public final LinearLayout contactsNoPerms;
    public final MaterialButton contactsNoPermsAllow;
    public final ProgressBar contactsPb;
    public final TextView contactsPermName;
    public final RecyclerView contactsRv;
    public final ImageView contactsSearchClear;
    public final MaterialCardView contactsSearchContainer;
    public final EditText contactsSearchInput;
    public final FloatingActionButton contactsShareAsCsvBtn;
    public final FloatingActionButton contactsShareAsTextBtn;
    public final FloatingActionButton contactsShareAsVcfBtn;
    public final FloatingActionButton contactsShareBtn;
    public final MaterialToolbar contactsToolbar;

    public ContactsBinding(ConstraintLayout rootView, AppBarLayout contactsAppBar, View contactsDim, TextView contactsEv,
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

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

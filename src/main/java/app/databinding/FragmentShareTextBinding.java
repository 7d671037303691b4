/*
 * Holds the seven views of the share-text screen as the constructor's caller supplies them, since
 * no lookup happens here. FabClickListener reads shareTextData when the send button is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.zhanghai.android.fastscroll.FastScrollScrollView;

/**
 * The views of layout fragment_share_text, as ShareTextFragment looks them up.
 */
public final class FragmentShareTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    /**
     * FabClickListener sends this view's text, read at click time, as the shared plain text.
     */
    public final TextView shareTextData;
    public final FastScrollScrollView fastScroll;
    public final RecyclerView recycler;
    public final FloatingActionButton shareTextSendBtn;
    public final MaterialToolbar shareTextToolbar;

    /**
     * Takes the views as already resolved and checks none of them for null.
     */
    public FragmentShareTextBinding(ConstraintLayout root, AppBarLayout appBar, TextView shareTextData,
            FastScrollScrollView fastScroll, RecyclerView recycler, FloatingActionButton shareTextSendBtn,
            MaterialToolbar shareTextToolbar) {
        this.root = root;
        this.appBar = appBar;
        this.shareTextData = shareTextData;
        this.fastScroll = fastScroll;
        this.recycler = recycler;
        this.shareTextSendBtn = shareTextSendBtn;
        this.shareTextToolbar = shareTextToolbar;
    }

    /**
     * Declared to return View, while the field itself holds a ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}

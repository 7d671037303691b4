package app.share;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.zhanghai.android.fastscroll.FastScrollScrollView;

import p5.c0_2;

import ru.eeteam.sendcontactsfree.R;

import app.adapter.SettingsAdapterConfig;
import app.adapter.ValueComparator;

import app.binding.BindingUtils;

import app.databinding.ContactItemBinding;

import app.listeners.FabClickListener;

import app.support.ui.ChangeNotifier;

import app.ui.util.ViewUtils;

/**
 * Wires the toolbar menu, FAB, option chips, fast scroll and system-bar insets for the share-text
 * screen.
 */
public final class ShareTextView {
    public final ContactItemBinding binding;
    public final ShareTextAdapter adapter;
    public final MenuItem copyItem;

    public ShareTextView(ContactItemBinding binding2, ShareTextPresenter presenter) {
        this.binding = binding2;
        Menu menu = ((MaterialToolbar) binding2.shareTextToolbar).getMenu();
        // Kept as a field. The download item is only needed here.
        this.copyItem = menu.findItem(R.id.menu_copy);
        MenuItem findItem = ((MaterialToolbar) binding2.shareTextToolbar).getMenu().findItem(R.id.menu_download);
        MaterialToolbar materialToolbar = (MaterialToolbar) binding2.shareTextToolbar;
        h6.c_2.o(materialToolbar, "shareTextToolbar");
        ((Toolbar) materialToolbar).setNavigationOnClickListener(new com.google.android.material.datepicker.l_2(5, materialToolbar));
        MenuItem copyItem2 = this.copyItem;
        h6.c_2.o(copyItem2, "copyBtn");
        copyItem2.setOnMenuItemClickListener(new ShareTextMenuListener(presenter, binding2, 0));
        h6.c_2.o(findItem, "downloadBtn");
        findItem.setOnMenuItemClickListener(new ShareTextMenuListener(presenter, binding2, 1));
        ((FloatingActionButton) binding2.fab).setOnClickListener(new FabClickListener(presenter, 2, binding2));
        // A single delegate shows OptionItem entries with item_text_option. Chip clicks reach
        // ShareTextInitializers kind 0, which toggles the option.
        ShareTextAdapter shareTextAdapter = new ShareTextAdapter(new SettingsAdapterConfig(new ChangeNotifier(1, ShareTextMapper.ITEM_GETTER), ValueComparator.INSTANCE, ShareTextFactories.TAG), new k8.a_2[]{new l8.c_2(R.layout.item_text_option, new ShareTextItemPredicate(3), new ShareTextInitializers(2, new ShareTextInitializers(0, presenter)), ShareTextFactories.INFLATE)});
        this.adapter = shareTextAdapter;
        RecyclerView recyclerView = binding2.recycler;
        recyclerView.setAdapter(shareTextAdapter);
        androidx.recyclerview.widget.a_2 layoutManager;
        // The share_text_options_one_line resource chooses between a single-row layout and a
        // flexbox that wraps chips.
        if (BindingUtils.contextOf(binding2).getResources().getBoolean(R.bool.share_text_options_one_line)) {
            BindingUtils.contextOf(binding2);
            layoutManager = new LinearLayoutManager(0);
        } else {
            layoutManager = new FlexboxLayoutManager(BindingUtils.contextOf(binding2));
        }
        recyclerView.setLayoutManager(layoutManager);
        // Fast scroll is set up only when the fast_scroll_visibility resource is true.
        if (BindingUtils.contextOf(binding2).getResources().getBoolean(R.bool.fast_scroll_visibility)) {
            FastScrollScrollView fastScrollScrollView = (FastScrollScrollView) binding2.fastScroll;
            Context context = fastScrollScrollView.getContext();
            i5.a_2.m(R.drawable.afs_track, R.attr.colorControlNormal, context);
            i5.a_2.m(R.drawable.afs_thumb, R.attr.colorControlActivated, context);
            r9.g_2 popupStyle = r9.h_2.a;
            Drawable trackDrawable = c0_2.d(BindingUtils.contextOf(binding2), R.drawable.empty);
            h6.c_2.m(trackDrawable);
            Drawable thumbDrawable = c0_2.d(BindingUtils.contextOf(binding2), R.drawable.fastscroll_thumb_selector);
            h6.c_2.m(thumbDrawable);
            ThumbAnimator animator = new ThumbAnimator();
            // Dimensions are truncated to whole pixels. They pad the scroll track at the top and
            // bottom.
            int top = (int) BindingUtils.contextOf(binding2).getResources().getDimension(R.dimen.share_text_fast_scroll_top);
            int bottom = (int) BindingUtils.contextOf(binding2).getResources().getDimension(R.dimen.share_text_fast_scroll_bottom);
            Rect padding = new Rect();
            padding.set(0, top, 0, bottom);
            r9.e_2 viewHelper = fastScrollScrollView.getViewHelper();
            new r9.f_2(fastScrollScrollView, viewHelper, padding, trackDrawable, thumbDrawable, popupStyle, animator);
        }
        // The app bar takes only the top system-bar inset and the list only the bottom one.
        ViewUtils.applySystemBarInsets((AppBarLayout) binding2.appBar, ShareTextFactories.APP_BAR_INSETS);
        ViewUtils.applySystemBarInsets(recyclerView, ShareTextFactories.RECYCLER_INSETS);
    }
}

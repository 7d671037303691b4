/*
 * Wires up the share text screen's views once, in the constructor. It connects toolbar back
 * navigation, the copy and download menu items and the send button to the presenter, builds an
 * option chip adapter whose single delegate renders OptionItem values with item_text_option, and
 * picks a horizontal row or a wrapping flexbox layout from a boolean resource. When
 * fast_scroll_visibility is true it adds a fast scroller to the text's scroll view, and it
 * finishes by padding the app bar and the option list for system bar insets. The adapter and copy
 * item are kept as fields.
 */
package app.share;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.core.util.Consumer;
import android.widget.TextView;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;
import kotlin.jvm.internal.Intrinsics;
import me.zhanghai.android.fastscroll.FastScrollScrollView;
import me.zhanghai.android.fastscroll.FastScroller;
import me.zhanghai.android.fastscroll.PopupStyles;

import androidx.appcompat.content.res.AppCompatResources;

import ru.eeteam.sendcontactsfree.R;

import app.diff.ItemDiffCallback;
import app.diff.ValueComparator;

import app.binding.BindingUtils;

import app.databinding.FragmentShareTextBinding;

import app.listeners.FabClickListener;

import app.support.ui.ChangeNotifier;

import app.ui.util.ViewUtils;

public final class ShareTextView {
    public final FragmentShareTextBinding binding;
    public final ShareTextAdapter adapter;
    public final MenuItem copyItem;

    public ShareTextView(FragmentShareTextBinding binding, ShareTextPresenter presenter) {
        this.binding = binding;
        Menu menu = binding.shareTextToolbar.getMenu();
        this.copyItem = menu.findItem(R.id.menu_copy);
        MenuItem downloadItem = binding.shareTextToolbar.getMenu().findItem(R.id.menu_download);
        MaterialToolbar materialToolbar = binding.shareTextToolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "shareTextToolbar");
        // Back navigation goes through the activity's back dispatcher, so any registered back
        // callbacks still run.
        materialToolbar.setNavigationOnClickListener(v -> presenter.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed());
        MenuItem copyItem2 = this.copyItem;
        Intrinsics.checkNotNullExpressionValue(copyItem2, "copyBtn");
        // Kind 0 copies the text and kind 1 starts the share launcher; both listeners read the
        // text when clicked.
        copyItem2.setOnMenuItemClickListener(new ShareTextMenuListener(presenter, binding, 0));
        Intrinsics.checkNotNullExpressionValue(downloadItem, "downloadBtn");
        downloadItem.setOnMenuItemClickListener(new ShareTextMenuListener(presenter, binding, 1));
        binding.shareTextSendBtn.setOnClickListener(new FabClickListener(presenter, 2, binding));
        // The diff callback is given ITEM_GETTER, ValueComparator and the PAYLOAD factory; the one
        // delegate sets up each chip with a click handler that toggles its option in the model
        // through a kind-0 ShareTextInitializers.
        ShareTextAdapter shareTextAdapter = new ShareTextAdapter(new ItemDiffCallback(new ChangeNotifier(1, ShareTextMapper.ITEM_GETTER), ValueComparator.INSTANCE, ShareTextFactories.PAYLOAD), new AdapterDelegate[]{new DslListAdapterDelegate(R.layout.item_text_option, new ShareTextItemPredicate(3), new ShareTextInitializers(2, new ShareTextInitializers(0, presenter)), ShareTextFactories.INFLATE)});
        this.adapter = shareTextAdapter;
        RecyclerView recyclerView = binding.recycler;
        recyclerView.setAdapter(shareTextAdapter);
        RecyclerView.LayoutManager layoutManager;
        // share_text_options_one_line picks one horizontal row of chips; otherwise chips wrap onto
        // as many lines as they need.
        if (BindingUtils.contextOf(binding).getResources().getBoolean(R.bool.share_text_options_one_line)) {
            layoutManager = new LinearLayoutManager(BindingUtils.contextOf(binding), RecyclerView.HORIZONTAL, false);
        } else {
            layoutManager = new FlexboxLayoutManager(BindingUtils.contextOf(binding));
        }
        recyclerView.setLayoutManager(layoutManager);
        if (BindingUtils.contextOf(binding).getResources().getBoolean(R.bool.fast_scroll_visibility)) {
            FastScrollScrollView fastScrollScrollView = binding.fastScroll;
            Consumer<TextView> popupStyle = PopupStyles.DEFAULT;
            Drawable trackDrawable = AppCompatResources.getDrawable(BindingUtils.contextOf(binding), R.drawable.empty);
            // checkNotNull throws if either drawable resource cannot be loaded.
            Intrinsics.checkNotNull(trackDrawable);
            Drawable thumbDrawable = AppCompatResources.getDrawable(BindingUtils.contextOf(binding), R.drawable.fastscroll_thumb_selector);
            Intrinsics.checkNotNull(thumbDrawable);
            ThumbAnimator animator = new ThumbAnimator();
            // Dimension values are truncated to whole pixels before use as padding.
            int top = (int) BindingUtils.contextOf(binding).getResources().getDimension(R.dimen.share_text_fast_scroll_top);
            int bottom = (int) BindingUtils.contextOf(binding).getResources().getDimension(R.dimen.share_text_fast_scroll_bottom);
            Rect padding = new Rect();
            // Only top and bottom padding are set, which shortens the scroller's track at both
            // ends.
            padding.set(0, top, 0, bottom);
            FastScroller.ViewHelper viewHelper = fastScrollScrollView.getViewHelper();
            new FastScroller(fastScrollScrollView, viewHelper, padding, trackDrawable, thumbDrawable, popupStyle, animator);
        }
        // Insets are applied per view: the app bar takes only the top inset and the list only the
        // bottom one, as the two factory kinds do.
        ViewUtils.applySystemBarInsets(binding.appBar, ShareTextFactories.APP_BAR_INSETS);
        ViewUtils.applySystemBarInsets(recyclerView, ShareTextFactories.RECYCLER_INSETS);
    }
}

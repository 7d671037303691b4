package app.share;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.util.ViewUtils;

/**
 * Two-argument callbacks picked by kind. Each static instance fixes one kind: change payload, inflate,
 * app-bar insets, list insets.
 */
public final class ShareTextFactories extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ShareTextFactories APP_BAR_INSETS = new ShareTextFactories(2);
    public static final ShareTextFactories INFLATE = new ShareTextFactories(1);
    public static final ShareTextFactories RECYCLER_INSETS = new ShareTextFactories(3);
    public static final ShareTextFactories PAYLOAD = new ShareTextFactories(0);
    public final int kind;

    public ShareTextFactories(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Every option item gets the same change payload, whatever the old or new item holds.
                return "share_text_option_item";
            }
            case 1: {
                ViewGroup parent = (ViewGroup) p0;
                int layoutId = ((Number) p1).intValue();
                // attachToRoot is false because RecyclerView adds item views itself.
                return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            }
            case 2: {
                AppBarLayout appBar = (AppBarLayout) p0;
                androidx.core.graphics.Insets insets = (androidx.core.graphics.Insets) p1;
                // Only the top inset is applied to the app bar
                ViewUtils.setPaddingOffsets(appBar, null, insets.top, null, null);
                return unit;
            }
            default: {
                RecyclerView recyclerView = (RecyclerView) p0;
                androidx.core.graphics.Insets insets = (androidx.core.graphics.Insets) p1;
                // Only the bottom inset is applied to the list
                ViewUtils.setPaddingOffsets(recyclerView, null, null, null, insets.bottom);
                return unit;
            }
        }
    }
}

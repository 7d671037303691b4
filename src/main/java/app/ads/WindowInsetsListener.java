/*
 * Insets handler for a view group holding a banner ad layout. It gives the full insets to the
 * banner first, then forwards insets to every other child. It returns CONSUMED, so the group
 * reports nothing left over.
 */
package app.ads;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;
import tech.dravalia.ads.banner.DefaultBannerAdLayout;

public final class WindowInsetsListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final DefaultBannerAdLayout layout;

    public WindowInsetsListener(DefaultBannerAdLayout defaultBannerAdLayout) {
        super(2);
        this.layout = defaultBannerAdLayout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewGroup viewGroup = (ViewGroup) obj;
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) obj2;
        Intrinsics.checkNotNullParameter(viewGroup, "$this$onInsets");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "windowInsets");
        View view = this.layout;
        // The banner always receives the original insets, even when the siblings later get a
        // trimmed copy.
        ViewCompat.dispatchApplyWindowInsets(view, windowInsetsCompat);
        Intrinsics.checkNotNullExpressionValue(view, "$bannerAd");
        // A visible banner takes the bottom inset, so the other children get none.
        if (view.getVisibility() == View.VISIBLE) {
            Insets insets = windowInsetsCompat.getInsets(143);
            Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
            WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(windowInsetsCompat);
            // Only the bottom is zeroed, while left, top and right are kept. For example, (0, 24,
            // 0, 48) becomes (0, 24, 0, 0).
            builder.setInsets(143, Insets.of(insets.left, insets.top, insets.right, 0));
            windowInsetsCompat = builder.build();
        }
        Intrinsics.checkNotNull(windowInsetsCompat);
        // The banner is skipped because it already received its insets above. When the banner is
        // not visible, the siblings get the insets unchanged.
        java.util.Iterator<View> children = kotlin.sequences.SequencesKt.filterNot(androidx.core.view.ViewGroupKt.getChildren(viewGroup), child -> child == view).iterator();
        while (children.hasNext()) {
            ViewCompat.dispatchApplyWindowInsets(children.next(), windowInsetsCompat);
        }
        WindowInsetsCompat consumed = WindowInsetsCompat.CONSUMED;
        Intrinsics.checkNotNullExpressionValue(consumed, "CONSUMED");
        return consumed;
    }
}

/*
 * Applies the given insets to a banner ad layout as padding. Left and right always come from the
 * insets, bottom is applied only when animate is set, and top is passed as null.
 */
package app.ads;

import app.ui.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import tech.dravalia.ads.banner.DefaultBannerAdLayout;

public final class BannerAdLayoutUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final boolean animate;

    public BannerAdLayoutUpdater(boolean animate) {
        super(2);
        this.animate = animate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DefaultBannerAdLayout defaultBannerAdLayout = (DefaultBannerAdLayout) obj;
        androidx.core.graphics.Insets insets = (androidx.core.graphics.Insets) obj2;
        Integer bottomPadding = null;
        Intrinsics.checkNotNullParameter(insets, "it");
        Intrinsics.checkNotNull(defaultBannerAdLayout);
        Integer left = Integer.valueOf(insets.left);
        Integer right = Integer.valueOf(insets.right);
        Integer bottom = Integer.valueOf(insets.bottom);
        // When animate is false, bottomPadding stays null. For example, insets with left 16, right
        // 16 and bottom 48 pass 16, 16 and a null bottom.
        if (this.animate) {
            bottomPadding = bottom;
        }
        ViewUtils.setPaddingOffsets(defaultBannerAdLayout, left, null, right, bottomPadding, 2);
        return kotlin.Unit.INSTANCE;
    }
}

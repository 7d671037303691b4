package app.ads;

import app.ui.util.ViewUtils;
import tech.dravalia.ads.banner.DefaultBannerAdLayout;

public final class BannerAdLayoutUpdater extends z8.h_2 implements y8.p_2 {
    public final boolean animate;

    public BannerAdLayoutUpdater(boolean z) {
        super(2);
        this.animate = z;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        DefaultBannerAdLayout defaultBannerAdLayout = (DefaultBannerAdLayout) obj;
        i0.c_2 insets = (i0.c_2) obj2;
        Integer bottomPadding = null;
        h6.c_2.p(insets, "it");
        h6.c_2.m(defaultBannerAdLayout);
        Integer left = Integer.valueOf(insets.a);
        Integer right = Integer.valueOf(insets.c);
        Integer bottom = Integer.valueOf(insets.d);
        // The bottom inset is applied only when animate is true, otherwise bottom is passed as
        // null.
        if (this.animate) {
            bottomPadding = bottom;
        }
        // Top is always passed as null. Left and right always come from the insets.
        ViewUtils.setPaddingOffsets(defaultBannerAdLayout, left, null, right, bottomPadding, 2);
        return o8.h_2.a;
    }
}

package app.ads;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import app.support.ui.InsetsPreDrawListener;
import ui.tree.k2_2;
import ui.tree.x0_2;
import coroutine.context.e_2;
import tech.dravalia.ads.banner.DefaultBannerAdLayout;

public final class BannerPreDrawContinuation extends t8.i_2 implements y8.p_2 {
    public final ViewGroup group;
    public final DefaultBannerAdLayout layout;

    public BannerPreDrawContinuation(DefaultBannerAdLayout defaultBannerAdLayout, ViewGroup viewGroup, e_2 continuation) {
        super(2, continuation);
        this.layout = defaultBannerAdLayout;
        this.group = viewGroup;
    }

    @Override
    public final e_2 c(Object obj, e_2 continuation) {
        // The incoming value is ignored. Only layout, group and the continuation carry over.
        return new BannerPreDrawContinuation(this.layout, this.group, continuation);
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        e_2 continuation = (e_2) obj2;
        // The Boolean is ignored, and each call runs a fresh instance to completion with unit.
        BannerPreDrawContinuation bannerPreDrawContinuation = (BannerPreDrawContinuation) c(Boolean.valueOf(((Boolean) obj).booleanValue()), continuation);
        o8.h_2 unit = o8.h_2.a;
        bannerPreDrawContinuation.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        h6.c_2.P(obj);
        k2_2 layoutInsets = x0_2.i(this.layout);
        ViewGroup view = this.group;
        // The group gets the banner's insets only when they are non-null, and otherwise it is left
        // as is.
        if (layoutInsets != null) {
            x0_2.b(view, layoutInsets);
        }
        h6.c_2.p(view, "<this>");
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // The listener gets this observer and the group.
        viewTreeObserver.addOnPreDrawListener(new InsetsPreDrawListener(new z8.o_2(), viewTreeObserver, view));
        return o8.h_2.a;
    }
}

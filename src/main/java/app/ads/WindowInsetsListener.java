package app.ads;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import app.ui.UiActionHandler;
import ui.tree.a2_2;
import ui.tree.b2_2;
import ui.tree.c1_2;
import ui.tree.k2_2;
import ui.tree.x0_2;
import ui.tree.y1_2;
import ui.tree.z1_2;
import tech.dravalia.ads.banner.DefaultBannerAdLayout;

public final class WindowInsetsListener extends z8.h_2 implements y8.p_2 {
    public final DefaultBannerAdLayout layout;

    public WindowInsetsListener(DefaultBannerAdLayout defaultBannerAdLayout) {
        super(2);
        this.layout = defaultBannerAdLayout;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        ViewGroup viewGroup = (ViewGroup) obj;
        k2_2 windowInsetsCompat = (k2_2) obj2;
        h6.c_2.p(viewGroup, "$this$onInsets");
        h6.c_2.p(windowInsetsCompat, "windowInsets");
        View view = this.layout;
        // The banner receives the full insets before they are adjusted for the other children.
        x0_2.b(view, windowInsetsCompat);
        h6.c_2.o(view, "$bannerAd");
        // A visible banner takes the bottom inset, so the other children get none.
        if (view.getVisibility() == 0) {
            i0.c_2 insets = windowInsetsCompat.a.f(143);
            h6.c_2.o(insets, "getInsets(...)");
            int i = Build.VERSION.SDK_INT;
            // The insets builder is picked by SDK level: 30 and up, 29, or older.
            b2_2 builder = i >= 30 ? new a2_2(windowInsetsCompat) : i >= 29 ? new z1_2(windowInsetsCompat) : new y1_2(windowInsetsCompat);
            // For type mask 143, left, top and right are kept and bottom is set to 0, so only the
            // banner takes the bottom inset.
            builder.c(143, i0.c_2.b(insets.a, insets.b, insets.c, 0));
            windowInsetsCompat = builder.b();
        }
        h6.c_2.m(windowInsetsCompat);
        g9.c_2 children = new g9.c_2(new g9.d_2(new c1_2(0, viewGroup), false, new UiActionHandler(9, view)));
        while (children.hasNext()) {
            x0_2.b((View) children.next(), windowInsetsCompat);
        }
        // Every child has already been dispatched to here, so CONSUMED is returned.
        k2_2 consumed = k2_2.b;
        h6.c_2.o(consumed, "CONSUMED");
        return consumed;
    }
}

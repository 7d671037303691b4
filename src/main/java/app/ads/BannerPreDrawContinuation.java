/*
 * Coroutine block, taking a Boolean, that re-sends the banner layout's current root window insets
 * to the enclosing view group and then registers a pre-draw listener on that group. invoke builds
 * a fresh instance through create and runs invokeSuspend directly, returning Unit without
 * suspending. The Boolean is passed to create but never stored.
 */
package app.ads;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import app.support.ui.PreDrawRemovalListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import tech.dravalia.ads.banner.DefaultBannerAdLayout;

public final class BannerPreDrawContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ViewGroup group;
    public final DefaultBannerAdLayout layout;

    public BannerPreDrawContinuation(DefaultBannerAdLayout defaultBannerAdLayout, ViewGroup viewGroup, Continuation continuation) {
        super(2, continuation);
        this.layout = defaultBannerAdLayout;
        this.group = viewGroup;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerPreDrawContinuation(this.layout, this.group, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The new instance keeps only layout and group, so each call starts from the same captured
        // views.
        BannerPreDrawContinuation bannerPreDrawContinuation = (BannerPreDrawContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        bannerPreDrawContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        WindowInsetsCompat layoutInsets = ViewCompat.getRootWindowInsets(this.layout);
        ViewGroup view = this.group;
        // getRootWindowInsets gives null while the layout is not attached to a window. In that
        // case no insets are dispatched and only the listener is added.
        if (layoutInsets != null) {
            ViewCompat.dispatchApplyWindowInsets(view, layoutInsets);
        }
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // A new BooleanRef is created on each call, so every registered listener gets its own flag
        // along with this observer and group.
        viewTreeObserver.addOnPreDrawListener(new PreDrawRemovalListener(new kotlin.jvm.internal.Ref.BooleanRef(), viewTreeObserver, view));
        return kotlin.Unit.INSTANCE;
    }
}

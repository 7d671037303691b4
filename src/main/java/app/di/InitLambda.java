/*
 * Two singleton functions, chosen by kind. APP_PROVIDER turns an Application into a new
 * AppComponentImpl, and VIEW_FINDER returns a view's mainBannerAd child.
 */
package app.di;

import android.app.Application;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.eeteam.sendcontactsfree.R;

public final class InitLambda extends Lambda implements Function1 {
    public static final InitLambda APP_PROVIDER = new InitLambda(0);
    public static final InitLambda VIEW_FINDER = new InitLambda(1);
    public final int kind;

    public InitLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 takes the view path. findViewById yields null when no such child
        // exists, and that null is returned as is.
        switch (this.kind) {
            case 0:
                Application application = (Application) obj;
                Intrinsics.checkNotNullParameter(application, "it");
                return new AppComponentImpl(application);
            default:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "$this$$receiver");
                return view.findViewById(R.id.mainBannerAd);
        }
    }
}

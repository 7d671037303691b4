/*
 * Zero-argument action whose kind picks the behavior. Kind 0 asks the MainActivity's ads settings
 * to try showing an ad with a 10000 ms minimum gap. Kind 1 resets the ads settings only while the
 * activity is changing configurations. Any other kind opens the app's Play Store details page. For
 * kinds 0 and 1 the activity must be a MainActivity, or the cast throws.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.support.ui.ContextUtils;
import app.ui.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import ru.dravalia.sharecontacts.MainActivity;

public final class ShareAppAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.activity.ComponentActivity activity;

    public ShareAppAction(androidx.activity.ComponentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // tryShow's boolean is autoboxed, so kind 0 returns a Boolean rather than Unit.
                return ((MainActivity) this.activity).getAdsSettings().tryShow(this.activity, 10000);
            case 1:
                runAction();
                return unit;
            // Kinds other than 0 and 1 reach runAction's default branch.
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 1:
                // Outside a configuration change, kind 1 does nothing.
                if (activity.isChangingConfigurations()) {
                    ((MainActivity) activity).getAdsSettings().reset();
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "<this>");
                String packageName = ContextUtils.requireContext(activity).getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                // The package name is appended right after id=, so the address points at this
                // app's own store listing.
                StringBuilder sb = new StringBuilder("https://play.google.com/store/apps/details?id=");
                sb.append(packageName);
                String string = sb.toString();
                Intrinsics.checkNotNullParameter(string, "url");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(string));
                ViewUtils.startActivitySafely(activity, intent);
                break;
        }
    }
}

/*
 * Supplies per-activity objects on demand for MainActivity. It keeps the activity as a
 * FragmentActivity, so both results are tied to it.
 */
package app.di;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Lambda;

import ru.eeteam.sendcontactsfree.R;
import ru.dravalia.sharecontacts.MainActivity;

import support.ShareButtons;

public final class MainProvider extends Lambda implements Function0 {
    public final FragmentActivity activity;
    public final int kind;

    /**
     * Accepts only a MainActivity, although the field is typed as its FragmentActivity base.
     */
    public MainProvider(MainActivity mainActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.activity;
        // Kind 0 fails fast when the activity is null and otherwise gets a request manager for it.
        // Any other kind builds ShareButtons over the three share button ids.
        switch (this.kind) {
            case 0:
                // activity is null only if the constructor received null, and this check throws
                // before Glide ever sees it.
                if (activity == null) {
                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                }
                return com.bumptech.glide.Glide.with(activity);
            default:
                // The button ids go in text, CSV, VCF order.
                return new ShareButtons(activity, CollectionsKt.listOf(new Integer[]{R.id.contactsShareAsTextBtn, R.id.contactsShareAsCsvBtn, R.id.contactsShareAsVcfBtn}));
        }
    }
}

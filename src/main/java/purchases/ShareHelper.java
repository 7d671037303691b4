/*
 * Keeps an activity with its ShareButtons and builds export launchers bound to that activity.
 */
package purchases;

import androidx.fragment.app.FragmentActivity;

import app.sharing.ExportLauncher;

import support.ShareButtons;

/** The activity's share helper over the share buttons of the contacts screen. */
public final class ShareHelper {
    public final FragmentActivity activity;
    public final ShareButtons shareButtons;

    public ShareHelper(FragmentActivity activity, ShareButtons shareButtons) {
        this.activity = activity;
        this.shareButtons = shareButtons;
    }

    /** The export path of this activity: writes a text to a file and shares it (contacts + suffix). */
    public ExportLauncher launcher() {
        // Each call builds a new ExportLauncher and none is cached, so a caller that needs one
        // instance has to keep it.
        return new ExportLauncher(activity);
    }
}

/*
 * Holds an activity and a list of button ids as given. The list is kept, not copied, so later
 * changes to it show through.
 */
package support;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

/** The ids of the contacts screen's share buttons in the activity. */
public final class ShareButtons {
    public final FragmentActivity activity;
    public final List<Integer> ids;

    public ShareButtons(FragmentActivity activity, List<Integer> ids) {
        this.activity = activity;
        this.ids = ids;
    }
}

package purchases;

import androidx.fragment.app.FragmentActivity;

import support.SearchField;

/** The activity's share helper over the share buttons of the contacts screen. */
public final class ShareHelper {
    public final FragmentActivity activity;
    public final SearchField searchField;

    public ShareHelper(FragmentActivity activity, SearchField searchField) {
        this.activity = activity;
        this.searchField = searchField;
    }
}

/*
 * Extends the app component with a Glide request manager and a share helper for fragment-level
 * code.
 */
package app.di;

import com.bumptech.glide.RequestManager;

import purchases.ShareHelper;

public interface FragmentComponent extends AppComponent {
    public static final FragmentComponentHolder FRAGMENT_HOLDER = FragmentComponentHolder.INSTANCE;

    RequestManager getRequestManager();

    ShareHelper getShareHelper();
}

package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.util.TypedValue;
import android.view.MenuItem;

import app.callbacks.ActivityCallback;

import app.contacts.sync.ExportFormat;

import app.databinding.ContactItemBinding;

import app.sharing.ShareSession;

import app.support.ui.ContextUtils;
import app.support.ui.CopyToastAction;

/**
 * Kind 0 copies the shown text to the clipboard. Any other kind downloads it as ExportFormat.Txt.
 */
public final class ShareTextMenuListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final ShareTextPresenter model;
    public final ContactItemBinding view;

    public ShareTextMenuListener(ShareTextPresenter shareTextPresenter, ContactItemBinding contactItemBinding, int value) {
        this.kind = value;
        this.model = shareTextPresenter;
        this.view = contactItemBinding;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int kind = this.kind;
        ShareTextPresenter model = this.model;
        ContactItemBinding view = this.view;
        switch (kind) {
            case 0: {
                String text = view.shareText.getText().toString();
                kotlin.reflect.KProperty[] properties = ShareTextFragment.delegatedProperties;
                ShareSession session = model.fragment.getViewModel().services.getShareSession();
                androidx.activity.ComponentActivity activity = session.activity;
                String label = ContextUtils.getClipLabel(activity);
                CopyToastAction onCopied = new CopyToastAction(activity, 0);
                ActivityCallback onError = new ActivityCallback(11, activity);
                Object result;
                // Empty text is reported as a failure without touching the clipboard.
                if (text.length() > 0) {
                    ClipboardManager manager = (ClipboardManager) g0.j_2.d(activity, ClipboardManager.class);
                    if (manager != null) {
                        // Any exception from setPrimaryClip becomes the failure value, so the menu
                        // click itself does not throw.
                        try {
                            manager.setPrimaryClip(ClipData.newPlainText(label, text));
                            result = kotlin.Unit.INSTANCE;
                        } catch (Throwable e) {
                            result = h6.c_2.u(e);
                        }
                    } else {
                        result = ContextUtils.failure("No clipboard manager");
                    }
                } else {
                    result = ContextUtils.failure("Text is empty");
                }
                // The copied toast shows only when the result is not an o8.d_2. Failures go to
                // onError instead.
                if (!(result instanceof o8.d_2)) {
                    onCopied.show();
                }
                Throwable error = o8.e_2.a(result);
                if (error != null) {
                    onError.q(error);
                }
                TypedValue typedValue = ContextUtils.TYPED_VALUE;
                // Returning true consumes the click.
                return true;
            }
            default: {
                String text = view.shareText.getText().toString();
                kotlin.reflect.KProperty[] properties = ShareTextFragment.delegatedProperties;
                // Downloads whatever text is shown right now, even if it is empty.
                model.fragment.getViewModel().services.getShareSession().download(text, ExportFormat.Txt);
                return true;
            }
        }
    }
}

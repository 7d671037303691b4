/*
 * Handles the share screen's toolbar menu items, picked by kind. Kind 0 copies the preview text
 * from shareTextData to the clipboard as plain text with ContextUtils.appLabel as the clip label,
 * then runs onCopied on success or hands the error to onError. Any other kind gives the same text
 * to the share helper's launcher with the Txt export format. Both read the text at click time, not
 * when the listener is built, and both report the click as handled.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.MenuItem;

import app.callbacks.ActivityCallback;

import app.contacts.sync.ExportFormat;

import app.databinding.FragmentShareTextBinding;

import kotlin.ResultKt;
import purchases.ShareHelper;

import app.support.ui.ContextUtils;
import app.support.ui.CopyToastAction;

public final class ShareTextMenuListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final ShareTextPresenter presenter;
    public final FragmentShareTextBinding binding;

    public ShareTextMenuListener(ShareTextPresenter presenter, FragmentShareTextBinding binding, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int kind = this.kind;
        ShareTextPresenter presenter = this.presenter;
        FragmentShareTextBinding binding = this.binding;
        switch (kind) {
            case 0: {
                String text = binding.shareTextData.getText().toString();
                ShareHelper shareHelper = presenter.fragment.getShareTextComponent().delegate.getShareHelper();
                androidx.activity.ComponentActivity activity = shareHelper.activity;
                String label = ContextUtils.appLabel(activity);
                CopyToastAction onCopied = new CopyToastAction(activity, 0);
                ActivityCallback onError = new ActivityCallback(11, activity);
                Object result;
                // Empty text and a missing clipboard service both become failures instead of a
                // copy, so they reach onError the same way a thrown exception does.
                if (text.length() > 0) {
                    ClipboardManager manager = androidx.core.content.ContextCompat.getSystemService(activity, ClipboardManager.class);
                    if (manager != null) {
                        try {
                            manager.setPrimaryClip(ClipData.newPlainText(label, text));
                            result = kotlin.Unit.INSTANCE;
                        } catch (Throwable e) {
                            result = ResultKt.createFailure(e);
                        }
                    } else {
                        result = ContextUtils.failureResult("No clipboard manager");
                    }
                } else {
                    result = ContextUtils.failureResult("Text is empty");
                }
                // The copied toast shows only when the result is not a Result.Failure. Failures go to
                // onError instead.
                if (!(result instanceof kotlin.Result.Failure)) {
                    onCopied.invoke();
                }
                Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
                if (error != null) {
                    onError.invoke(error);
                }
                // Returning true marks the click as consumed.
                return true;
            }
            default: {
                String text = binding.shareTextData.getText().toString();
                // Starts the share helper's launcher with the current text and the Txt export
                // format; nothing is copied here.
                presenter.fragment.getShareTextComponent().delegate.getShareHelper().launcher().start(text, ExportFormat.Txt);
                return true;
            }
        }
    }
}

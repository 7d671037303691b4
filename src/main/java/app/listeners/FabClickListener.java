/*
 * Builds a plain-text send intent from the share-text screen's current text and launches it
 * through a system chooser on click.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.databinding.FragmentShareTextBinding;
import app.share.ShareTextPresenter;
import app.ui.util.ViewUtils;

/**
 * A floating button's click. Kind 2, the only one used, is the share-text screen's send button: it
 * offers the shown text to other apps (ACTION_SEND, text/plain) in a chooser.
 */
public final class FabClickListener implements View.OnClickListener {
    public final ShareTextPresenter presenter;
    public final int kind;
    public final FragmentShareTextBinding binding;

    public FabClickListener(ShareTextPresenter presenter, int kind, FragmentShareTextBinding binding) {
        this.presenter = presenter;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The text is read at click time, so edits made after the listener was set are included.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, binding.shareTextData.getText().toString());
        // The chooser is created with no title, and requireActivity throws if the fragment is no
        // longer attached.
        ViewUtils.startActivitySafely(presenter.fragment.requireActivity(), Intent.createChooser(send, null));
    }
}

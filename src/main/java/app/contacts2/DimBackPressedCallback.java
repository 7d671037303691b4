/*
 * Handles back on the contacts screen: closes the share menu while it is open, otherwise clears
 * through the view model and steps aside.
 */
package app.contacts2;

import android.view.animation.Animation;

import androidx.activity.OnBackPressedCallback;

public final class DimBackPressedCallback extends OnBackPressedCallback {
    public final ContactsScreenBinder owner;

    public DimBackPressedCallback(ContactsScreenBinder contactsScreenBinder) {
        // Starts disabled, so back is not intercepted until something enables this callback.
        super(false);
        this.owner = contactsScreenBinder;
    }

    @Override
    public final void handleOnBackPressed() {
        ContactsScreenBinder owner = this.owner;
        // While the dim overlay is activated, back closes the FAB menu. Otherwise it posts
        // NavigateBack and then calls setEnabled(false).
        if (owner.binding.contactsShareBtn.isActivated()) {
            Animation dimShowAnim = owner.showAnimation;
            Animation dimHideAnim = owner.hideAnimation;
            owner.toggleFabMenu(dimShowAnim, dimHideAnim);
        } else {
            ContactsActions actions = owner.actions;
            // The event offered is ClearEvent. After the callback disables itself, the next back
            // press falls through to the dispatcher's other callbacks.
            actions.fragment.component().viewModel.eventChannel.offer(ClearEvent.INSTANCE);
            setEnabled(false);
        }
    }
}

package app.contacts2;

import android.view.animation.Animation;

/**
 * Handles back presses for the contacts screen. It is created with false.
 */
public final class DimBackPressedCallback extends b.t_2 {
    public final ContactsScreenBinder owner;

    public DimBackPressedCallback(ContactsScreenBinder contactsScreenBinder) {
        super(false);
        this.owner = contactsScreenBinder;
    }

    @Override
    public final void a() {
        ContactsScreenBinder owner = this.owner;
        // While the dim overlay is activated, back closes the FAB menu. Otherwise it posts
        // NavigateBack and then calls b(false).
        if (owner.binding.dimOverlay.isActivated()) {
            Animation dimShowAnim = owner.dimShowAnim;
            Animation dimHideAnim = owner.dimHideAnim;
            owner.toggleFabMenu(dimShowAnim, dimHideAnim);
        } else {
            ContactsPresenter presenter = owner.viewModel;
            int initFlag = ContactsFragment.initFlag;
            presenter.owner.component().viewModel.events.t(NavigateBack.INSTANCE);
            b(false);
        }
    }
}

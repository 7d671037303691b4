/*
 * Holds the screen binding and, in its d callback, walks from the toolbar's menu view to its
 * presenter and then to that presenter's popup. It stops wherever a link is null. Every other
 * callback is empty.
 */
package app.contacts2;

import androidx.appcompat.widget.ActionMenuView;

import app.databinding.FragmentContactsBinding;

public final class MenuDismissObserver implements androidx.lifecycle.e_2 {

    public final FragmentContactsBinding binding;

    public MenuDismissObserver(FragmentContactsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void a(androidx.lifecycle.z_2 owner) {
    }

    @Override
    public final void b(androidx.lifecycle.z_2 owner) {
    }

    // Closes the toolbar's overflow menu and any popup it still shows.
    @Override
    public final void d(androidx.lifecycle.z_2 owner) {
        ActionMenuView menuView = binding.contactsToolbar.v;
        // The menu view and presenter can be null, for example before the menu is built, so each
        // step is checked before use.
        if (menuView != null) {
            m.m_2 presenter = menuView.O;
            if (presenter != null) {
                presenter.d();
                l.a0_2 popup = presenter.O;
                // The popup's dismiss is only called when popup.b() returns true.
                if (popup != null && popup.b()) {
                    popup.j.dismiss();
                }
            }
        }
    }

    @Override
    public final void onDestroy(androidx.lifecycle.z_2 owner) {
    }

    @Override
    public final void onStart(androidx.lifecycle.z_2 owner) {
    }

    @Override
    public final void onStop(androidx.lifecycle.z_2 owner) {
    }
}

package app.contacts2;

import android.app.Application;
import android.os.Bundle;

/**
 * Restores or creates a ContactsStateHolder and forwards every component getter to appComponent.
 */
public final class ContactsViewModel extends androidx.lifecycle.f1_2 implements s9.c_2 {
    public final s9.c_2 appComponent;
    public final ContactsStateHolder contactsState;

    public ContactsViewModel(final Application application, final androidx.lifecycle.z0_2 state) {
        this.appComponent = (s9.c_2) s9.c_2.t.a.c(application);
        // The registry key comes from the holder's class name. If the name is unavailable,
        // construction fails immediately instead of saving under a null key.
        String key = z8.r_2.a(ContactsStateHolder.class).b();
        if (key == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Bundle bundle = (Bundle) state.b(key);
        Object savedState = null;
        // A missing bundle, a missing entry or a value of another type all start the holder with
        // null saved state.
        Object value = bundle != null ? bundle.get("default_state") : null;
        if (value instanceof ContactsSavedState) {
            savedState = (ContactsSavedState) value;
        }
        ContactsStateHolder contactsStateHolder = new ContactsStateHolder(com.bumptech.glide.c_2.K(this), this.appComponent.q(), this.appComponent.i(), this.appComponent.j(), this.appComponent.f(), this.appComponent.b(), this.appComponent.m(), (ContactsSavedState) savedState);
        // The provider is registered under the same key that was just read, so the next save
        // replaces this entry.
        state.b.put(key, new DefaultStateProvider(contactsStateHolder));
        this.contactsState = contactsStateHolder;
    }

    @Override
    public final la.f_2 a() {
        return this.appComponent.a();
    }

    @Override
    public final t9.l_2 b() {
        return this.appComponent.b();
    }

    @Override
    public final ka.c_2 c() {
        return this.appComponent.c();
    }

    /**
     * d() and q() both return appComponent.q().
     */
    @Override
    public final v9.c_2 d() {
        return this.appComponent.q();
    }

    @Override
    public final t9.o_2 f() {
        return this.appComponent.f();
    }

    @Override
    public final ia.k_2 g() {
        return this.appComponent.g();
    }

    @Override
    public final fa.a_2 i() {
        return this.appComponent.i();
    }

    @Override
    public final x9.a_2 j() {
        return this.appComponent.j();
    }

    @Override
    public final v9.a_2 m() {
        return this.appComponent.m();
    }

    @Override
    public final ga.j0_2 n() {
        return this.appComponent.n();
    }

    @Override
    public final ma.k_2 o() {
        return this.appComponent.o();
    }

    @Override
    public final da.c_2 p() {
        return this.appComponent.p();
    }

    @Override
    public final v9.c_2 q() {
        return this.appComponent.q();
    }

    @Override
    public final ha.f_2 v() {
        return this.appComponent.v();
    }
}

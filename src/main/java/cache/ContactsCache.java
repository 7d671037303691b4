/*
 * Holds the three values it is built with in public final fields and exposes them unchanged. It
 * adds no members beyond those fields, and ContactList declares none for it to implement.
 */
package cache;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;

/**
 * The app component's contacts cache: it keeps the application, its no-backup preferences and the
 * process lifecycle it was made with. Nothing reads from it yet.
 */
public final class ContactsCache implements ContactList {
    public final Application application;
    public final SharedPreferences preferences;
    public final Lifecycle lifecycle;

    public ContactsCache(Application application, SharedPreferences preferences, Lifecycle lifecycle) {
        this.application = application;
        this.preferences = preferences;
        this.lifecycle = lifecycle;
    }
}

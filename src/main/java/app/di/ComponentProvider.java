/*
 * Lazy factory for AppComponentImpl. Kind 0 builds a ContactsRepository over the component's
 * permission state and settings store, and any other kind builds a SettingsStore over
 * backup_prefs.
 */
package app.di;

import android.content.SharedPreferences;

import app.contacts.ContactPermissionState;

import app.contacts.sync.ContactsRepository;
import app.contacts.sync.SettingsStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ComponentProvider extends Lambda implements Function0 {
    public final AppComponentImpl component;
    public final int kind;

    public ComponentProvider(AppComponentImpl component, int kind) {
        super(0);
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Reads the component's fields at call time, so it must run only after the constructor has
        // assigned them. AppComponentImpl ensures this by wrapping each instance in Lazy.
        switch (this.kind) {
            case 0:
                return new ContactsRepository((ContactPermissionState) this.component.contactPermissionState.getValue(), (SettingsStore) this.component.settingsStore.getValue());
            default:
                return new SettingsStore((SharedPreferences) this.component.backupPrefs.getValue());
        }
    }
}

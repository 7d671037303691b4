/*
 * Holds two boolean preferences read from SharedPreferences, both defaulting to false, under the
 * keys settings.empty_contacts and settings.number_separators. ContactsRepository combines the
 * number-separators value into the contact mapper as its phone-format flag.
 */
package app.contacts.sync;

import android.content.SharedPreferences;

import app.support.ui.DefaultValue;
import app.support.ui.DelegatedRef;
import app.support.ui.PrefDelegates;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsStore implements DisplaySettings, contacts.ContactsStore {
    public final DelegatedRef emptyContactsSetting;
    public final DelegatedRef numberSeparatorsSetting;

    public SettingsStore(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.emptyContactsSetting = PrefDelegates.wrapDelegate(PrefDelegates.createPref(prefs, "settings.empty_contacts", DefaultValue.BOOLEAN_FALSE));
        this.numberSeparatorsSetting = PrefDelegates.wrapDelegate(PrefDelegates.createPref(prefs, "settings.number_separators", DefaultValue.BOOLEAN_FALSE));
    }
}

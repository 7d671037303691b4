/*
 * Declares the application-wide dependency surface. It merges the settings, contact list,
 * permissions, billing, consent, sync and prompt host interfaces, and adds getters for contact
 * settings and storage, contact access, labels, the request timeout and the preference store.
 */
package app.di;

import access.ContactsAccess;

import billing.BillingHost;

import cache.ContactListProvider;

import consent.ConsentHost;

import contacts.ContactsSettings;
import contacts.ContactsStore;

import app.permission.LabelProvider;

import permissions.PermissionsHost;

import prompts.PromptHost;

import app.sharing.PreferenceStore;
import app.sharing.RequestTimeout;

import app.settings.SettingsHost;

import sync.SyncHost;

public interface AppComponent extends SettingsHost, ContactListProvider, PermissionsHost, BillingHost, ConsentHost, SyncHost, PromptHost {
    public static final AppModuleHolder DEFAULT_HOLDER = AppModuleHolder.INSTANCE;

    ContactsSettings getContactsSettings();

    ContactsStore getContactsStore();

    ContactsAccess getContactsAccess();

    LabelProvider getLabelProvider();

    RequestTimeout getRequestTimeout();

    PreferenceStore getPreferenceStore();
}

/*
 * Zero-argument callback on a SettingsFragment whose kind picks the job. Kind 0 fetches the
 * fragment's component. Kinds 1 and 2 flip the empty-contacts and number-separators settings. Any
 * other kind builds the settings screen's state flow. That flow combines theme, both display
 * settings, purchase state and consent result into an item list, drops repeated lists, and shares
 * the result in the fragment's lifecycle scope.
 */
package settings;

import ads.consent.ConsentHelper;

import kotlin.jvm.internal.Lambda;
import app.contacts.sync.SettingsStore;
import app.di.FragmentComponent;
import app.settings.ThemeSettings;
import app.support.ui.DelegatedRef;
import app.diff.ValueComparator;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwnerKt;

public final class SettingsFlowLambda extends Lambda implements Function0 {
    public final int kind;
    public final SettingsFragment host;

    public SettingsFlowLambda(SettingsFragment host, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
    }

    /** Atomically flips the boolean setting selected by the kind. */
    public final void toggleSetting() {
        switch (this.kind) {
            case 1: {
                SettingsStore store = (SettingsStore) ((FragmentComponent) this.host.component.getValue()).getContactsStore();
                DelegatedRef setting = store.emptyContactsSetting;

                boolean current;
                Object value;
                // Compare-and-set loop: it reads the value, tries to store its negation, and
                // retries if another writer changed it in between. For example, reading true
                // stores false unless the value moved first.
                do {
                    value = setting.getValue();
                    // The unboxing cast requires the setting to hold a non-null Boolean; a null
                    // would throw.
                    current = (Boolean) value;
                } while (!setting.compareAndSet(value, !current));

                return;
            }
            default: {
                SettingsStore store = (SettingsStore) ((FragmentComponent) this.host.component.getValue()).getContactsStore();
                // Same loop as case 1 but on the number-separators setting. Any kind other than 1
                // lands here, and invoke calls this only for kind 2.
                DelegatedRef setting = store.numberSeparatorsSetting;

                boolean current;
                Object value;
                do {
                    value = setting.getValue();
                    current = (Boolean) value;
                } while (!setting.compareAndSet(value, !current));

                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 returns the component itself rather than Unit, so callers of this kind
                // use the result.
                return FragmentComponent.FRAGMENT_HOLDER.getComponent(this.host);
            }
            case 1: {
                toggleSetting();
                return Unit.INSTANCE;
            }
            case 2: {
                toggleSetting();
                return Unit.INSTANCE;
            }
            default: {
                SettingsFragment host = this.host;
                DelegatedRef themeState = ((ThemeSettings) host.settingsState()).themeState;
                SettingsStore emptyContactsStore = (SettingsStore) ((FragmentComponent) host.component.getValue()).getContactsStore();
                DelegatedRef emptyContacts = emptyContactsStore.emptyContactsSetting;
                SettingsStore separatorsStore = (SettingsStore) ((FragmentComponent) host.component.getValue()).getContactsStore();
                DelegatedRef numberSeparators = separatorsStore.numberSeparatorsSetting;
                StateFlow purchases = ((FragmentComponent) host.component.getValue()).getBillingStore().state;
                // The host's consent listener is cast to ConsentHelper, so it must be of that
                // type.
                StateFlow consentResult = ((ConsentHelper) host.consentListener()).getConsentResult();
                // The combine order must match SettingsSuspendLambda.invoke: theme, empty
                // contacts, separators, purchases, then the consent result used as showGdpr.
                // distinctUntilChanged with ValueComparator drops results that match the previous
                // one. Lazily starts upstream collection at the first subscriber, and null is the
                // value until then.
                return FlowKt
                        .stateIn(
                                FlowKt.distinctUntilChanged(
                                        FlowKt.combine(
                                                themeState, emptyContacts, numberSeparators, purchases, consentResult,
                                                new SettingsSuspendLambda(host, null)),
                                        ValueComparator.INSTANCE
                                ),
                                LifecycleOwnerKt.getLifecycleScope(host),
                                SharingStarted.Companion.getLazily(),
                                null);
            }
        }
    }
}

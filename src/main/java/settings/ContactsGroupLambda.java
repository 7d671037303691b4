/*
 * Fills the display settings group with two resource-labeled switches: one for showing empty
 * contacts and one for hiding number separators. Each switch starts from the captured flag, and
 * toggling it flips the stored setting through a SettingsFlowLambda.
 */
package settings;

import kotlin.jvm.internal.Lambda;
import app.settings.ItemBuilder;
import app.settings.ResourceItemSink;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ru.eeteam.sendcontactsfree.R;

public final class ContactsGroupLambda extends Lambda implements Function1 {
    public final boolean showEmptyContacts;

    public final boolean hideNumberSeparators;
    public final SettingsFragment host;

    public ContactsGroupLambda(SettingsFragment host, boolean showEmptyContacts, boolean hideNumberSeparators) {
        super(1);
        this.host = host;
        this.showEmptyContacts = showEmptyContacts;
        this.hideNumberSeparators = hideNumberSeparators;
    }

    @Override
    public final Object invoke(Object obj) {
        ResourceItemSink group = (ItemBuilder) obj;
        Intrinsics.checkNotNullParameter(group, "$this$group");
        // SettingsFlowLambda kind 1 flips the empty-contacts setting and kind 2 flips the
        // number-separators setting, so each kind must stay paired with its label.
        group.addSwitchFromResource(host, R.string.show_empty_contacts, showEmptyContacts, true, null, new SettingsFlowLambda(host, 1));
        group.addSwitchFromResource(host, R.string.hide_number_separators, hideNumberSeparators, true, null, new SettingsFlowLambda(host, 2));
        return Unit.INSTANCE;
    }
}

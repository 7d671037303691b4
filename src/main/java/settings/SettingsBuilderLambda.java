/*
 * Populates a settings item builder with four sections in a fixed order: purchases, appearance,
 * display and other. It carries one snapshot of state (purchase status, theme, two display flags
 * and GDPR visibility). Each piece goes only to the section that shows it.
 */
package settings;


import kotlin.jvm.internal.Lambda;
import app.settings.SettingsItemBuilder;
import app.settings.ThemeMode;

import billing.PrefsSupplier;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.options.SettingOptions;

import kotlin.jvm.internal.Intrinsics;

import ru.eeteam.sendcontactsfree.R;

public final class SettingsBuilderLambda extends Lambda implements Function1 {
    public final SettingsFragment host;
    public final PrefsSupplier purchases;
    public final boolean showEmptyContacts;
    public final boolean hideNumberSeparators;
    public final boolean showGdpr;
    public final ThemeMode theme;

    public SettingsBuilderLambda(SettingsFragment host, PrefsSupplier purchases, ThemeMode theme, boolean showEmptyContacts, boolean hideNumberSeparators, boolean showGdpr) {
        super(1);
        this.host = host;
        this.purchases = purchases;
        this.theme = theme;
        this.showEmptyContacts = showEmptyContacts;
        this.hideNumberSeparators = hideNumberSeparators;
        this.showGdpr = showGdpr;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsItemBuilder builder = (SettingsItemBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$build");

        // The purchases and appearance sections both use SectionLambda; they differ in the state
        // handed over, the purchase supplier or the theme.
        builder.addStringEntry(host, R.string.af_purchases_category,
                new SectionLambda(host, purchases, null, 6));

        builder.addStringEntry(host, R.string.af_appearance_prefs_title,
                new SectionLambda(host, theme, null, 8));

        // Local copies of the fields feed ContactsGroupLambda, which turns them into the two
        // display switches.
        final SettingsFragment host = this.host;
        final boolean showEmptyContacts = this.showEmptyContacts;
        final boolean hideNumberSeparators = this.hideNumberSeparators;
        builder.addStringEntry(host, R.string.display_category, new ContactsGroupLambda(host, showEmptyContacts, hideNumberSeparators));

        // The other section wraps GroupBuilderLambda in kind 0, so the GDPR item appears only when
        // showGdpr is true.
        builder.addStringEntry(host, R.string.af_other,
                new SettingOptions(host, 9, new GroupBuilderLambda(host, showGdpr)));

        return Unit.INSTANCE;
    }
}

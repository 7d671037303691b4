/*
 * Adds one settings row to an ItemBuilder group. kind picks the branch, and value carries what
 * that branch reads, a purchase state or a theme. The theme row's click opens a single-choice
 * dialog.
 */
package settings;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.settings.ItemBuilder;
import app.settings.TextItem;
import app.settings.ThemeMode;
import app.settings.ThemeSettings;
import app.support.ui.ContextUtils;
import app.support.ui.DelegatedRef;

import billing.PrefsSupplier;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import ru.eeteam.sendcontactsfree.R;

/**
 * The blocks of two settings sections, chosen by kind: 6 the purchases section, given the purchase
 * state; 8 the appearance section, given the theme. TextItem's mask 28 keeps a row enabled, 20
 * disables it.
 */
public final class SectionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsFragment host;
    public final Object value;
    public final Object extra;
    public final int kind;

    public SectionLambda(SettingsFragment host, Object value, Object extra, int kind) {
        super(1);
        this.host = host;
        this.value = value;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemBuilder group = (ItemBuilder) obj;
        Intrinsics.checkNotNullParameter(group, "$this$group");
        Context context = ContextUtils.requireContext(host);
        // Every kind other than 6 takes the default branch, so any such kind builds the theme row
        // and needs a ThemeMode as value.
        switch (kind) {
            case 6: {
                // One row: premium (buy_premium) opens the store's purchase until it is bought.
                PrefsSupplier purchases = (PrefsSupplier) value;
                String title = context.getString(R.string.premium_title);
                // The purchase state is read once, when the row is built; a later purchase changes
                // the row only when the section is built again.
                if (purchases.purchased) {
                    // The purchased row keeps a click handler, one that returns without doing
                    // anything.
                    group.addItem(new TextItem(title, context.getString(R.string.premium_purchased), null, () -> Unit.INSTANCE, 20));
                } else {
                    group.addItem(new TextItem(title, context.getString(R.string.premium_desc), null, () -> {
                        // The navigator and the activity are looked up at click time, not when the
                        // row is built.
                        host.navigator().purchase(host.requireActivity());
                        return Unit.INSTANCE;
                    }, 28));
                }
                return Unit.INSTANCE;
            }
            default: {
                ThemeMode theme = (ThemeMode) value;
                group.addItem(new TextItem(context.getString(R.string.theme_title), context.getString(theme.title), null, () -> {
                    chooseTheme(theme);
                    return Unit.INSTANCE;
                }, 28));
                return Unit.INSTANCE;
            }
        }
    }

    /** Offers the themes with the current one checked; the one picked is stored and applied at once. */
    public final void chooseTheme(ThemeMode current) {
        Context context = host.requireContext();
        // names[i] is the title of modes[i], so the dialog's which index maps straight back to a
        // mode; for example, picking the second entry stores modes[1].
        ThemeMode[] modes = ThemeMode.values();
        String[] names = new String[modes.length];
        for (int i = 0; i < modes.length; i++) {
            names[i] = context.getString(modes[i].title);
        }
        // The cast assumes settingsState() returns a ThemeSettings; anything else throws before
        // the dialog opens.
        DelegatedRef themeState = ((ThemeSettings) host.settingsState()).themeState;
        new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.theme_title)
                .setSingleChoiceItems(names, current.ordinal(), (dialog, which) -> {
                    dialog.dismiss();
                    // Picking the mode that is already checked stores it again; nothing here skips
                    // an unchanged value.
                    themeState.setValue(modes[which]);
                })
                .show();
    }
}

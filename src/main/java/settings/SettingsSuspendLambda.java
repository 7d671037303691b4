/*
 * Combine transform for the settings flow. It receives theme, two display flags, a purchase flag
 * and a GDPR flag, runs SettingsBuilderLambda on a fresh SettingsItemBuilder, and returns the
 * resulting item list. It never suspends.
 */
package settings;

import app.settings.SettingsItemBuilder;
import app.settings.ThemeMode;

import billing.PrefsSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function6;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SettingsSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    public boolean showEmptyContacts;

    public boolean hideNumberSeparators;
    public PrefsSupplier purchases;
    public boolean showGdpr;
    public ThemeMode theme;
    public final SettingsFragment host;

    public SettingsSuspendLambda(SettingsFragment host, Continuation completion) {
        super(6, completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ThemeMode theme = this.theme;
        boolean showEmptyContacts = this.showEmptyContacts;
        boolean hideNumberSeparators = this.hideNumberSeparators;
        PrefsSupplier purchases = this.purchases;
        boolean showGdpr = this.showGdpr;
        SettingsBuilderLambda builder = new SettingsBuilderLambda(host, purchases, theme, showEmptyContacts, hideNumberSeparators, showGdpr);
        ArrayList list = new ArrayList<>();
        // invoke resumes with Unit, so this check passes; it rejects a null result.
        Intrinsics.checkNotNull(result);
        // The builder appends into list, so the list is complete once invoke returns.
        builder.invoke(new SettingsItemBuilder(list));
        return list;
    }

    @Override
    public final Object invoke(Object theme, Object showEmptyContacts, Object hideNumberSeparators, Object purchases, Object showGdpr, Object completion) {
        // A new instance per call holds that call's arguments, so successive combine emissions
        // never overwrite each other's fields.
        SettingsSuspendLambda lambda = new SettingsSuspendLambda(host, (Continuation) completion);
        lambda.theme = (ThemeMode) theme;
        // These unboxing casts require non-null Booleans; a null flag throws a
        // NullPointerException.
        lambda.showEmptyContacts = (Boolean) showEmptyContacts;
        lambda.hideNumberSeparators = (Boolean) hideNumberSeparators;
        // The purchase flag is wrapped in a new PrefsSupplier before being stored.
        lambda.purchases = new PrefsSupplier((Boolean) purchases);
        lambda.showGdpr = (Boolean) showGdpr;
        // The body runs at once with Unit, so the list is returned directly instead of a
        // suspension marker.
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Wraps an inner one-argument block and checks that its argument is a non-null ItemBuilder before
 * handing it on unchanged.
 */
package app.options;

import app.settings.ItemBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import settings.SettingsFragment;

/**
 * Kind 9: the block of the settings list's "other" section; its rows are those the inner block
 * adds.
 */
public final class SettingOptions extends kotlin.jvm.internal.Lambda implements Function1 {
    public final SettingsFragment host;
    public final int kind;
    public final Function1 block;

    public SettingOptions(SettingsFragment host, int kind, Function1 block) {
        super(1);
        this.host = host;
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object group) {
        // A null group fails this check and a group of another type fails the cast, both before
        // block runs. The return value of block is passed back as is.
        Intrinsics.checkNotNullParameter((ItemBuilder) group, "$this$otherGroup");
        return block.invoke(group);
    }
}

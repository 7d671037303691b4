/*
 * Immutable settings row for an on/off switch. It carries a title, checked and enabled state, an
 * optional custom key and the callback run on check. Equality and hashing cover these five but not
 * the derived key.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import settings.SettingsFlowLambda;

public final class SwitchItem implements KeyedItem {
    public final boolean checked;
    public final Object customKey;
    public final boolean enabled;
    public final Object key;
    public final kotlin.jvm.functions.Function0 onCheck;
    public final String title;

    public SwitchItem(String title, boolean checked, boolean enabled, Object customKey, SettingsFlowLambda onCheck) {
        this.title = title;
        this.checked = checked;
        this.enabled = enabled;
        this.customKey = customKey;
        this.onCheck = onCheck;
        // A custom key is used as is. Without one the key is built from the title, e.g. "Sounds"
        // gives "switch item: Sounds", so two keyless switches with the same title share a key.
        this.key = customKey == null ? "switch item: ".concat(title) : customKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwitchItem)) {
            return false;
        }
        SwitchItem other = (SwitchItem) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (checked != other.checked) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(customKey, other.customKey)) {
            return false;
        }
        // Callbacks are compared with equals, so a switch's equality depends on how its callback's
        // class defines equals.
        if (!Intrinsics.areEqual(onCheck, other.onCheck)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final int hashCode() {
        int result = ((title.hashCode() * 31 + (checked ? 1231 : 1237)) * 31 + (enabled ? 1231 : 1237)) * 31;
        Object customKey = this.customKey;
        int result1 = (result + (customKey == null ? 0 : customKey.hashCode())) * 31;
        return onCheck.hashCode() + result1;
    }

    @Override
    public final String toString() {
        return "SwitchItem(title=" + title + ", checked=" + checked + ", enabled=" + enabled + ", customKey=" + customKey + ", onCheck=" + onCheck
                + ")";
    }
}

/*
 * Immutable settings row with a title, optional description and icon, an enabled flag and a click
 * callback, keyed by its title. The constructor's mask picks which optional values are kept.
 * Equality and hashing cover every field except the derived key.
 */
package app.settings;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class TextItem implements KeyedItem {
    public final String title;
    public final String desc;
    public final Drawable icon;
    public final Object customKey;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Object key;

    public TextItem(String title, String desc, Drawable icon, kotlin.jvm.functions.Function0 onClick, int mask) {
        // bits in mask select the default values for desc, icon and enabled
        desc = (mask & 2) != 0 ? null : desc;
        // Bit 2 clears desc and bit 4 clears icon whatever was passed, e.g. mask 6 leaves both
        // null.
        icon = (mask & 4) != 0 ? null : icon;
        this.title = title;
        this.desc = desc;
        this.icon = icon;
        // enabled is true only when bit 8 is set. Mask 10 (8 | 2) gives an enabled row without a
        // description, and mask 0 a disabled row with both values kept.
        this.enabled = (mask & 8) != 0;
        this.customKey = null;
        this.onClick = onClick;
        // customKey is always null here, so the key always comes from the title, e.g. "About"
        // gives "text item: About".
        this.key = "text item: ".concat(title);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextItem)) {
            return false;
        }
        TextItem other = (TextItem) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(desc, other.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, other.icon)) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(customKey, other.customKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(onClick, other.onClick)) {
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
        int result = title.hashCode() * 31;
        String desc = this.desc;
        int result1 = (result + (desc == null ? 0 : desc.hashCode())) * 31;
        Drawable icon = this.icon;
        int result2 = ((result1 + (icon == null ? 0 : icon.hashCode())) * 31 + (enabled ? 1231 : 1237)) * 31;
        Object customKey = this.customKey;
        int result3 = (result2 + (customKey != null ? customKey.hashCode() : 0)) * 31;
        return onClick.hashCode() + result3;
    }

    @Override
    public final String toString() {
        return "TextItem(title=" + title + ", desc=" + desc + ", icon=" + icon + ", enabled=" + enabled + ", customKey=" + customKey
                + ", onClick=" + onClick + ")";
    }
}

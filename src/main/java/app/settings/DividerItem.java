/*
 * Separator row in the settings list whose equality, hash and text form depend only on the
 * optional custom key.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class DividerItem implements KeyedItem {
    public final Object customKey;
    public final Object key;

    public DividerItem(String customKey) {
        this.customKey = customKey;
        // without a custom key the divider is keyed by its own identity
        this.key = customKey == null ? this : customKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DividerItem)) {
            return false;
        }
        DividerItem other = (DividerItem) o;
        // Two dividers without a custom key are equal here even though each is keyed by itself, so
        // equals does not follow getKey.
        if (!Intrinsics.areEqual(customKey, other.customKey)) {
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
        Object customKey = this.customKey;
        // A divider with no custom key hashes to 0.
        return customKey == null ? 0 : customKey.hashCode();
    }

    @Override
    public final String toString() {
        return "Divider(customKey=" + customKey + ")";
    }
}

/*
 * Immutable settings-list entry for a category heading, identified by its title. The constructor
 * fixes sub to false and customKey to null and derives the list key from the title. equals,
 * hashCode and toString work from title, sub and customKey.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItem implements KeyedItem {
    public final boolean sub;
    public final String title;
    public final Object key;
    public final Object customKey;

    public CategoryItem(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.sub = false;
        this.customKey = null;
        // The key prefixes the title, e.g. title "Display" gives "category: Display", so it
        // differs from the prefixed keys that text items and keyless switch items derive from the
        // same title.
        this.key = "category: ".concat(title);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryItem)) {
            return false;
        }
        CategoryItem other = (CategoryItem) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (sub != other.sub) {
            return false;
        }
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
        // Fields are folded in 31-based steps, with 1231 and 1237 for true and false as
        // Boolean.hashCode uses. The key is left out because it follows from the title.
        int result = (title.hashCode() * 31 + (sub ? 1231 : 1237)) * 31;
        Object customKey = this.customKey;
        return result + (customKey == null ? 0 : customKey.hashCode());
    }

    @Override
    public final String toString() {
        return "Category(title=" + title + ", sub=" + sub + ", customKey=" + customKey + ")";
    }
}

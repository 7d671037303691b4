/*
 * Appends titled groups of rows to one shared list, so successive add calls lay out the settings
 * list from top to bottom.
 */
package app.lists;

import java.util.ArrayList;

import app.settings.CategoryItem;
import app.settings.DividerItem;
import app.settings.ItemList;
import app.settings.KeyedItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds titled sections to a settings list: a divider before every section but the first, the
 * section's category row, then the rows its block adds.
 */
public final class SectionList {
    public final ArrayList<KeyedItem> items;

    public SectionList(ArrayList<KeyedItem> items) {
        this.items = items;
    }

    public final void add(String title, Function1 block) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Checks the whole list, so a list handed in non-empty gets a divider even before its
        // first section. For example, add("A") then add("B") gives A's category and rows, then
        // "divider: B", then B's category and rows.
        if (!items.isEmpty()) {
            items.add(new DividerItem("divider: " + title));
        }
        items.add(new CategoryItem(title));
        // ItemList wraps this same list, so the block's rows land after the category just added.
        block.invoke(new ItemList(items));
    }
}

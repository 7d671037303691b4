/*
 * Builder that routes keyed items and resource switches through an ItemList and string-resource
 * entries through a SectionList. Both are built over the same list passed to the constructor.
 */
package app.settings;

import java.util.ArrayList;

import app.lists.SectionList;
import app.support.ui.ContextUtils;
import kotlin.jvm.internal.Intrinsics;
import settings.SettingsFlowLambda;
import settings.SettingsFragment;

public final class SettingsItemBuilder implements ItemBuilder {
    public final ItemList itemList;
    public final SectionList resourceItems;

    public SettingsItemBuilder(ArrayList<KeyedItem> items) {
        this.itemList = new ItemList(items);
        this.resourceItems = new SectionList(items);
    }

    @Override
    public final void addSwitchFromResource(SettingsFragment receiver, int textResId, boolean checked, boolean enabled, Object key, SettingsFlowLambda onCheck) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // The key is passed through unchanged. ItemList derives one from the title when it is
        // null.
        this.itemList.addSwitchFromResource(receiver, textResId, checked, enabled, key, onCheck);
    }

    @Override
    public final void addItem(KeyedItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.itemList.addItem(item);
    }

    public final void addStringEntry(SettingsFragment receiver, int textResId, kotlin.jvm.functions.Function1 action) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        SectionList resourceItems = this.resourceItems;
        // The string is resolved before add, so an unknown resource id fails before the section
        // list is touched.
        String string = ContextUtils.requireContext(receiver).getString(textResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        resourceItems.add(string, action);
    }
}

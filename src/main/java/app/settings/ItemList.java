/*
 * Collects settings items into a caller-supplied list in the order they are added. Switch entries
 * can be added by string resource id, resolved through the fragment's context.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;

import app.support.ui.ContextUtils;
import kotlin.jvm.internal.Intrinsics;
import settings.SettingsFlowLambda;
import settings.SettingsFragment;

public final class ItemList implements ItemBuilder {
    public final List<KeyedItem> items;

    public ItemList(ArrayList<KeyedItem> arrayList) {
        this.items = arrayList;
    }

    @Override
    public final void addSwitchFromResource(SettingsFragment receiver, int textResId, boolean checked, boolean enabled, Object key, SettingsFlowLambda onCheck) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        String string = ContextUtils.requireContext(receiver).getString(textResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The resolved text becomes the switch title. With a null key the switch is keyed as
        // "switch item: " plus that text.
        addItem(new SwitchItem(string, checked, enabled, key, onCheck));
    }

    @Override
    public final void addItem(KeyedItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.items.add(item);
    }
}

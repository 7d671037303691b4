package app.settings;

import java.util.ArrayList;
import java.util.List;

import app.support.ui.ContextUtils;
import settings.SettingsFlowLambda;
import settings.SettingsFragment;

public final class ItemList implements ItemBuilder {
    public final List<KeyedItem> items;

    /**
     * The list is kept without copying, so every item added here also appears in the caller's
     * list.
     */
    public ItemList(ArrayList<KeyedItem> arrayList) {
        this.items = arrayList;
    }

    @Override
    public final void addSwitchFromResource(SettingsFragment receiver, int textResId, boolean z, boolean z2, Object key, SettingsFlowLambda onCheck) {
        h6.c_2.p(receiver, "$receiver");
        String string = ContextUtils.requireContext(receiver).getString(textResId);
        h6.c_2.o(string, "getString(...)");
        // The resolved text becomes the title, so without a key the switch's key is derived from
        // it.
        addItem(new SwitchItem(string, z, z2, key, onCheck));
    }

    @Override
    public final void addItem(KeyedItem item) {
        h6.c_2.p(item, "item");
        this.items.add(item);
    }
}

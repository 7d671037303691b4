package app.settings;

import settings.SettingsFlowLambda;
import settings.SettingsFragment;

public interface ResourceItemSink extends ItemSink {
    /**
     * The int is a string resource id, resolved through the fragment to become the switch title.
     */
    void addSwitchFromResource(SettingsFragment receiver, int i, boolean z, boolean z2, Object customKey, SettingsFlowLambda onCheck);
}

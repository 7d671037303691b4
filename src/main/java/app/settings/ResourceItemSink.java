/*
 * Item sink that can also add a switch titled from a string resource id.
 */
package app.settings;

import settings.SettingsFlowLambda;
import settings.SettingsFragment;

public interface ResourceItemSink extends ItemSink {
    void addSwitchFromResource(SettingsFragment receiver, int textResId, boolean checked, boolean enabled, Object customKey, SettingsFlowLambda onCheck);
}

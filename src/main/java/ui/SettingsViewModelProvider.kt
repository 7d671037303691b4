/*
 * Hosts implement this to hand out their SettingsViewModel.
 */
package ui

import settings.SettingsViewModel

/** A host (the activity) that holds the settings view model. */
interface SettingsViewModelProvider {
    val settingsViewModel: SettingsViewModel
}

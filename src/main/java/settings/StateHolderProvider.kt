/*
 * Hosts implement this to hand out their PreferenceStore as stateHolder.
 */
package settings

import app.sharing.PreferenceStore

/** A host (the activity) that hands out the premium state. */
interface StateHolderProvider {
    val stateHolder: PreferenceStore
}

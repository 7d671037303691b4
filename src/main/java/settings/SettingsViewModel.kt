/*
 * One shared flow without replay or buffer; a command emitted while nothing collects is dropped.
 */
package settings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** Commands from the settings to the activity, which reads them while started. */
class SettingsViewModel : ViewModel() {
    val commands = MutableSharedFlow<Any>()
}

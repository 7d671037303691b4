/*
 * Keeps two flows for the activity: a state that replays its latest value (null at first), and
 * messages that keep no value.
 */
package ads

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The activity's ad state and its messages to the user, which the activity reads while resumed. */
class AdsViewModel : ViewModel() {
    val stateFlow = MutableStateFlow<Any?>(null)

    val messages = MutableSharedFlow<Any>()
}

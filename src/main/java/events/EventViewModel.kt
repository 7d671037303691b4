/*
 * Three shared flows without replay or buffer: emit waits for the current collectors, and a value
 * emitted while none collects is lost.
 */
package events

import android.content.Intent
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** Requests to the activity: intents to launch for a result, dialogs and errors to show. */
class EventViewModel : ViewModel() {
    val events = MutableSharedFlow<Intent>()

    val dialog = MutableSharedFlow<Any>()

    val error = MutableSharedFlow<Throwable>()
}

/*
 * Casts the activity to MainActivity, subscribes a handler tied to that activity to its
 * component's updates flow, then suspends for 1000 ms before returning.
 */
package sync

import app.support.ui.UpdatesFlow
import app.ui.UiActionHandler
import app.ui.util.ViewUtils
import kotlinx.coroutines.delay
import ru.dravalia.sharecontacts.MainActivity

// Subscribes the activity's handler, then delays 1 second
suspend fun delayedErrorDisplayJob(error: Exception, activity: Any) {
    val act = activity as MainActivity
    val sharedFlow = act.component.updates.get() as UpdatesFlow
    val callback = UiActionHandler(14, activity)
    ViewUtils.subscribe(sharedFlow, callback)
    delay(1000)
}

/*
 * Takes the activity as MainActivity, subscribes a callback built from the result function to its
 * component's updates flow, then suspends for 1000 ms.
 */
package sync

import app.support.ui.UpdatesFlow
import app.ui.util.ViewUtils
import app.ui.util.Callback
import kotlinx.coroutines.delay
import ru.dravalia.sharecontacts.MainActivity

// Subscribes to events, then delays 1 second
suspend fun delayedDisplayJob(result: () -> Any?, activity: Any) {
    val act = activity as MainActivity
    val sharedFlow = act.component.updates.get() as UpdatesFlow
    val callback = Callback(6, result)
    ViewUtils.subscribe(sharedFlow, callback)
    delay(1000)
}

package util

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Waits until an activity is held (resumed), then runs block with it. */
suspend fun StateFlow<Activity?>.launchWithActivity(block: suspend (Activity) -> Unit) {
    block(filterNotNull().first())
}

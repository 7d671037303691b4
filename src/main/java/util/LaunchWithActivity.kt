/*
 * Tracks the application's resumed activity in a StateFlow and lets a suspend block wait for one.
 */
package util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Waits until an activity is held (resumed), then runs block with it. */
suspend fun StateFlow<Activity?>.launchWithActivity(block: suspend (Activity) -> Unit) {
    // Suspends until the flow holds an activity, then runs block once with it; later changes of
    // activity do not run it again.
    block(filterNotNull().first())
}

/** The resumed activity of this application, null while none is. */
fun Application.resumedActivity(): StateFlow<Activity?> {
    // Starts at null, so an activity that is already resumed when this is called shows only after
    // its next resume.
    val resumed = MutableStateFlow<Activity?>(null)
    registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            resumed.value = activity
        }

        override fun onActivityPaused(activity: Activity) {
            // An identity check: a late pause of an older activity, arriving after the next one
            // resumed, leaves the newer one in place.
            if (resumed.value === activity) resumed.value = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    })
    return resumed
}

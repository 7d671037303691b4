/*
 * Once the activity is resumed, calls MainActivity's adsSettings.tryShow with 10000. Then, only
 * when delayMs is non-null, waits that long and calls preload(2, 5000).
 */
package app.ads

import androidx.activity.ComponentActivity
import androidx.lifecycle.withResumed

import kotlinx.coroutines.delay

import ru.dravalia.sharecontacts.MainActivity

suspend fun showThenPreloadAppOpen(activity: ComponentActivity, delayMs: Int?) {
    activity.lifecycle.withResumed {
        (activity as MainActivity).adsSettings.tryShow(activity, 10000)
    }

    if (delayMs != null) {
        delay(delayMs.toLong())
        (activity as MainActivity).adsSettings.preload(2, 5000)
    }
}

/*
 * Refreshes consent info for the activity, using the debug request only when useDebugGeography is
 * set, then publishes the new status and cancels consentJob.
 */
package ads.consent

import android.app.Activity
import android.util.Log

class ConsentGatherer(
    private val helper: ConsentHelper,
    private val onDone: () -> Unit,
) : suspend (Activity) -> Unit {
    override suspend operator fun invoke(activity: Activity) {
        try {
            val info = this.helper.getConsentInfo()
            // Null is passed unless in test mode.
            val request = if (this.helper.useDebugGeography) this.helper.debugRequest else null
            info.update(activity, request?.value)
            this.helper.consentStatus.value = this.helper.getConsentInfo().getConsentStatus()
            this.helper.consentJob.cancel(null)
        } catch (e: ConsentException) {
            Log.d("ConsentHelper", "Can't update consent info", e)
        }
        // onDone runs after success and after a caught ConsentException alike; any other exception
        // skips it.
        this.onDone.invoke()
    }
}

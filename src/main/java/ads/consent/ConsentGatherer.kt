package ads.consent

import android.app.Activity
import android.util.Log

class ConsentGatherer(
    private val manager: ConsentHelper,
    private val onDone: () -> Unit,
) : suspend (Activity) -> Unit {
    override suspend operator fun invoke(activity: Activity) {
        try {
            val info = this.manager.getConsentInfo()
            // Null is passed unless consent is required.
            val status = if (this.manager.consentRequired) this.manager.consentStatus else null
            info.update(activity, status?.value)
            this.manager.consentChannel.value = this.manager.getConsentInfo().getConsentStatus()
            // Skipped on ConsentException, so consentJob stays active then.
            this.manager.consentJob.cancel(null)
        } catch (e: ConsentException) {
            Log.d("ConsentHelper", "Can't update consent info", e)
        }
        // Runs on success or after a caught ConsentException; any other exception skips it.
        this.onDone.invoke()
    }
}

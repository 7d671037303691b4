package ads.consent

import android.app.Activity
import com.google.android.ump.ConsentRequestParameters as ConsentRequest
import kotlinx.coroutines.flow.first

class ConsentFormLauncher(
    private val force: Boolean,
    private val helper: ConsentHelper,
    private val request: ConsentRequest,
) : suspend (Activity) -> Unit {
    override suspend operator fun invoke(activity: Activity) {
        // With force false, a purchased ad removal ends the call before the form request.
        if (!force) {
            if (helper.removeAdPurchased.first()) return
        }
        showConsentForm(activity, request).onSuccess {
            // A failure leaves consentStatus unchanged.
            helper.consentStatus.value = helper.getConsentInfo().getConsentStatus()
        }
    }
}

package ads.consent

import android.app.Activity
import com.google.android.ump.ConsentRequestParameters as ConsentRequest
import kotlinx.coroutines.flow.first

class ConsentFormLauncher(
    private val skipCheck: Boolean,
    private val manager: ConsentHelper,
    private val request: ConsentRequest,
) : suspend (Activity) -> Unit {
    override suspend operator fun invoke(activity: Activity) {
        // With skipCheck false, a purchased ad removal ends the call before the form request.
        if (!skipCheck) {
            if (manager.removeAdPurchased.first()) return
        }
        showConsentForm(activity, request).onSuccess {
            // A failure leaves consentChannel unchanged.
            manager.consentChannel.value = manager.getConsentInfo().getConsentStatus()
        }
    }
}

package ads.consent

import kotlinx.coroutines.CoroutineScope
import util.launchWithActivity

class ConsentRefreshIfReady(private val helper: ConsentHelper) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A form is already available: load it directly, otherwise gather consent first.
        if (helper.getConsentInfo().isConsentFormAvailable()) {
            helper.loadConsentForm(true)
        } else {
            // ConsentCallback runs after gathering, even when a ConsentException was caught there.
            helper.resumedActivity.launchWithActivity(ConsentGatherer(helper, ConsentCallback(helper, 1)))
        }
    }
}

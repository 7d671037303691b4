package ads.consent

import kotlinx.coroutines.CoroutineScope
import util.launchWithActivity

class ConsentRefreshIfReady(private val manager: ConsentHelper) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A form is already available: load it directly, otherwise gather consent first.
        if (manager.getConsentInfo().isConsentFormAvailable()) {
            manager.loadConsentForm(true)
        } else {
            // ConsentCallback runs after gathering, even when a ConsentException was caught there.
            manager.canShowForm.launchWithActivity(ConsentGatherer(manager, ConsentCallback(manager, 1)))
        }
    }
}

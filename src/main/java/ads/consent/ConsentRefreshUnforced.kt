package ads.consent

import kotlinx.coroutines.CoroutineScope

class ConsentRefreshUnforced(private val manager: ConsentHelper) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Same as ConsentRefreshForced except that false is passed.
        manager.loadConsentForm(false)
    }
}

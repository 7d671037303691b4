package ads.consent

import kotlinx.coroutines.CoroutineScope

class ConsentRefreshForced(private val manager: ConsentHelper) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Differs from ConsentRefreshUnforced only in passing true.
        manager.loadConsentForm(true)
    }
}

/*
 * Reloads the consent form with force true, so a purchased ad removal doesn't skip it.
 */
package ads.consent

import kotlinx.coroutines.CoroutineScope

class ConsentRefreshForced(private val helper: ConsentHelper) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        helper.loadConsentForm(true)
    }
}

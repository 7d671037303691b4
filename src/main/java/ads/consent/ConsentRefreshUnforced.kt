/*
 * Reloads the consent form with force false, so a purchased ad removal skips it.
 */
package ads.consent

import kotlinx.coroutines.CoroutineScope

class ConsentRefreshUnforced(private val helper: ConsentHelper) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        helper.loadConsentForm(false)
    }
}

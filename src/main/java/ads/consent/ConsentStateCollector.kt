/*
 * Exposes consentStatus as a StateFlow without nulls, shared in helper.lifecycleScope; stateIn
 * suspends until the first non-null status arrives.
 */
package ads.consent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

class ConsentStateCollector(
    private val helper: ConsentHelper,
) : suspend (CoroutineScope) -> StateFlow<*> {
    override suspend operator fun invoke(coroutineScope: CoroutineScope): StateFlow<*> {
        return helper.consentStatus.filterNotNull().stateIn(helper.lifecycleScope)
    }
}

/*
 * Calls prepare on the helper first, then combines the context flow with the ad manager's
 * loadStateFlow through CombinedStateTransform and collects until cancelled.
 */
package app.consent.lifecycle

import app.ads.AdManagerApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class ConsentStateLoader(
    private val helper: ActivityHelper,
    private val context: Flow<*>,
    private val scope: AdManagerApi,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        helper.prepare()
        combine(context, scope.loadStateFlow, CombinedStateTransform(helper)).collect()
    }
}

/*
 * Retries consent gathering up to ten times while no ad removal has been purchased.
 */
package ads.consent

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import util.launchWithActivity

class ConsentRetryLoop(private val helper: ConsentHelper) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Retries consent gathering with a growing delay while ads have not been removed.
        val maxRetries = 10
        for (attempt in 0 until maxRetries) {
            if (!helper.removeAdPurchased.first()) {
                helper.resumedActivity.launchWithActivity(ConsentGatherer(helper) {})
            }
            // The delay follows every attempt, even a skipped one: attempt 0 waits 10s, 1 waits
            // 30s, 2 waits 60s and 9 waits 270s, for 1360s in all.
            val delay = if (attempt == 0) 10.seconds else 30.seconds * attempt
            delay(delay)
        }
    }
}

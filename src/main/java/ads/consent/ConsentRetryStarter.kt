/*
 * Runs ConsentRetryLoop whenever the lifecycle reaches STARTED; leaving STARTED cancels the loop,
 * and the next start begins again from attempt 0.
 */
package ads.consent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ConsentRetryStarter(
    private val lifecycle: Lifecycle,
    private val helper: ConsentHelper,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, ConsentRetryLoop(helper))
    }
}

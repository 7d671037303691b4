/*
 * Runs ConsentStateLoader each time the activity's lifecycle reaches STARTED, so every restart
 * calls prepare again and rebuilds the combined flow, while falling below STARTED cancels
 * collection.
 */
package app.consent.lifecycle

import app.ads.AdManagerApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ConsentStateStarter(
    private val helper: ActivityHelper,
    private val context: Flow<*>,
    private val scope: AdManagerApi,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        helper.activity.lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            block = ConsentStateLoader(helper, context, scope),
        )
    }
}

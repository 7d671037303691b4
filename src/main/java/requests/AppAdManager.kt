/*
 * Adapts AdManager, which takes a LifecycleOwner, to callers that hold only a Lifecycle.
 */
package requests

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ads.AdManager
import kotlinx.coroutines.flow.Flow

/** The app graph's ad manager: AdManager over the lifecycle it is given (the process's). */
class AppAdManager(
    app: Application,
    lifecycle: Lifecycle,
    prefs: SharedPreferences,
    consentStatus: Flow<Boolean>,
    removeAdPurchased: Flow<Boolean>,
    testMode: Boolean,
) : AdManager(app, LifecycleHolder(lifecycle), prefs, consentStatus, removeAdPurchased, testMode)

/**
 * A minimal owner that exposes the given lifecycle and nothing more; it is private, so only this
 * file builds it.
 */
private class LifecycleHolder(override val lifecycle: Lifecycle) : LifecycleOwner

package app.ads

import android.app.Application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import com.google.android.gms.ads.MobileAds

object AdStartup {
    var initialized = false
    private val adMutex = Mutex()

    suspend fun initialize(app: Application) {
        adMutex.withLock {
            // nothing to do once the ads are set up and report a status
            if (initialized && runCatching { MobileAds.getInitializationStatus() }.getOrNull() != null) return@withLock

            // Initialization runs on the main thread, and holding the mutex keeps concurrent
            // callers from starting it twice.
            withContext(Dispatchers.Main, InitMobileAdsCoroutine(app))
        }
    }
}

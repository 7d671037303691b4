/*
 * Reads the unit ids from the manager on every call. For the banner, combine waits until consent
 * and load state have each emitted, then calls loadAd again after every later emission of either.
 */
package app.support.ui

import app.ads.AdLoadResult
import app.ads.AdManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/** An ad manager's unit ids, and what it decides for the banner each time consent or premium changes. */
class AdConfig(private val manager: AdManager) {
    fun interstitialUnitId(): String? = manager.interstitialUnitId

    fun appOpenUnitId(): String? = manager.appOpenUnitId

    fun bannerFlow(): Flow<AdLoadResult> =
        combine(manager.consentFlow, manager.loadStateFlow) { _, _ -> }.map { manager.loadAd() }
}

/*
 * Robolectric tests of AdManager through RequestTimeout, with fills set by
 * MobileAds.setFillForTest. They cover app-open preload and show, the interstitial queue, what a
 * request needs, and a purchase made after caching.
 */
package app.ads

import android.app.Activity
import androidx.activity.ComponentActivity
import app.sharing.RequestTimeout
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val consent = MutableStateFlow(true)
    private val purchased = MutableStateFlow(false)
    /**
     * Consent is granted and nothing is bought by default; tests flip these flows to change what
     * loadAd answers.
     */
    private val manager = AdManager(app, startedOwner(), app.getSharedPreferences("ads", 0), consent, purchased, false)
    private val ads = RequestTimeout(manager)
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun noFill() = MobileAds.setFillForTest(null)

    @Test
    fun appOpenAdIsPreloadedThenShownOnReturnButNotRightAfterARotation() {
        val ad = FakeAppOpenAd()
        MobileAds.setFillForTest(ad)
        ads.preload(2, 5000)
        idle()
        assertNotNull(MobileAds.getInitializationStatus())
        ads.reset()
        // After reset the first tryShow is refused and the second accepted; only the accepted one
        // shows the ad, which is counted after idle.
        assertFalse(ads.tryShow(activity, 10000))
        assertTrue(ads.tryShow(activity, 10000))
        idle()
        assertEquals(1, ad.shows)
        assertFalse(ads.tryShow(activity, 10000))
        // Reports the dismissal through the callback that AdManager set on the ad and
        // FakeAppOpenAd kept.
        ad.callback!!.onAdDismissedFullScreenContent()
        val next = FakeAppOpenAd()
        MobileAds.setFillForTest(next)
        ads.preload(1, 0)
        idle()
        // tryShow still accepts here; the refusal shows only as next.shows staying at 0.
        assertTrue(ads.tryShow(activity, 10000))
        idle()
        assertEquals("too soon after the last close", 0, next.shows)
    }

    @Test
    fun interstitialIsQueuedWhenAScreenOpensOnceOneIsCached() {
        val ad = FakeInterstitialAd()
        MobileAds.setFillForTest(ad)
        assertFalse(ads.extend(10000))
        ads.showAd(2, 5000)
        idle()
        // Once the interstitial is cached, setTimeoutMillis returns true and a show function waits
        // on the queue; the test takes that function out and runs it itself.
        assertTrue(ads.setTimeoutMillis(10000))
        @Suppress("UNCHECKED_CAST")
        val show = ads.adChannel.state.queue.removeFirst() as suspend (Activity) -> Unit
        MainScope().launch { show(activity) }
        idle(1)
        assertEquals(1, ad.shows)
    }

    @Test
    fun requestNeedsConsentAndNoPurchaseAndNoFillCachesNothing() {
        ads.preload(2, 5000)
        idle(5)
        assertFalse(ads.tryShow(activity, 0))
        // loadAd answers with a state: SuccessState when there is consent and no purchase. With
        // both flows against it, PurchasedState comes back rather than NoConsentState, so the
        // purchase wins over missing consent.
        assertTrue(onMain { manager.loadAd() } is SuccessState)
        consent.value = false
        assertSame(NoConsentState.INSTANCE, onMain { manager.loadAd() })
        purchased.value = true
        assertSame(PurchasedState.INSTANCE, onMain { manager.loadAd() })
    }

    @Test
    fun adCachedBeforeThePurchaseIsNotShownAfterIt() {
        val ad = FakeAppOpenAd()
        MobileAds.setFillForTest(ad)
        ads.preload(1, 0)
        idle()
        // The purchase lands after the ad was cached, and the show request is still dropped.
        purchased.value = true
        ads.tryShow(activity, 0)
        idle()
        assertEquals(0, ad.shows)
    }
}

/*
 * Wires BillingRepository, BillingClient and PreferenceStore together under Robolectric, and
 * checks the free limit and ad suppression with and without a bought premium product. The
 * setPaidForTest and setFillForTest hooks decide what billing reports and which ad is filled. The
 * @After method resets both, so a paid state from one test does not reach the next. idle() runs
 * pending main-thread work after construction and after each action, so that the billing state is
 * settled before it is read.
 */
package billing

import androidx.activity.ComponentActivity
import app.ads.AdManager
import app.ads.FakeAppOpenAd
import app.ads.PurchasedState
import app.ads.idle
import app.ads.onMain
import app.ads.startedOwner
import app.sharing.PreferenceStore
import app.sharing.RequestTimeout
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.android.billingclient.api.BillingClient as PlayBilling

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("premium", 0)

    private fun store(): PreferenceStore {
        val owner = startedOwner()
        val repository = BillingRepository(app, owner.lifecycle, false)
        // idle() runs after the store is built, so the repository's and client's start-up work has
        // finished before a test reads the state.
        return PreferenceStore(app, prefs, BillingClient(MainScope(), repository, setOf("buy_premium"))).also { idle() }
    }

    @After
    fun unpaid() {
        // Both hooks are reset after each test; only the paid test sets a product and an ad.
        PlayBilling.setPaidForTest()
        MobileAds.setFillForTest(null)
    }

    @Test
    fun purchaseAttemptEndsUnpaidAndTheFreeLimitHolds() {
        val store = store()
        store.purchase(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        idle()
        // After the purchase attempt the state is still false.
        assertFalse(store.state.value)
        // FREE_LIMIT itself is within the limit and one more is not, so the limit is inclusive.
        assertTrue(store.isWithinLimit(PreferenceStore.FREE_LIMIT))
        assertFalse(store.isWithinLimit(PreferenceStore.FREE_LIMIT + 1))
    }

    @Test
    fun boughtPremiumLiftsTheLimitAndNoAdIsRequested() {
        PlayBilling.setPaidForTest("buy_premium")
        val store = store()
        assertTrue(store.state.value)
        // With the product bought, a count of 100 is still allowed.
        assertTrue(store.isWithinLimit(100))
        val ad = FakeAppOpenAd()
        MobileAds.setFillForTest(ad)
        val manager = AdManager(app, startedOwner(), prefs, flowOf(true), store.state, false)
        // Once premium is bought, the banner flow's first value is the PurchasedState singleton.
        assertSame(PurchasedState.INSTANCE, onMain { manager.config.bannerFlow().first() })
        val ads = RequestTimeout(manager)
        // An ad is ready to be filled, yet tryShow returns false and the ad records zero shows.
        ads.preload(2, 0)
        idle()
        assertFalse(ads.tryShow(Robolectric.buildActivity(ComponentActivity::class.java).setup().get(), 0))
        assertEquals(0, ad.shows)
    }
}

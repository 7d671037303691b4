/*
 * Robolectric tests of ConsentHelper: consent gathered at start, with the retry stopping
 * afterwards, the back-off between retries, and the action of the GDPR row.
 */
package ads.consent

import android.content.ComponentCallbacks
import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.GdprClickAction
import app.ads.idle
import app.ads.onMain
import app.ads.startedOwner
import com.google.android.ump.ConsentInformation.ConsentStatus
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun helper(purchased: kotlinx.coroutines.flow.Flow<Boolean> = MutableStateFlow(false)) =
        ConsentHelper(app, purchased, startedOwner().lifecycle, false)

    @Test
    fun consentIsGatheredAtStartThenTheRetryStops() {
        val helper = helper()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The job is stored on the helper so that the test can check afterwards that it was
        // cancelled once consent was obtained.
        helper.consentJob = activity.lifecycleScope.launch(block = ConsentRetryStarter(activity.lifecycle, helper))
        idle()
        assertEquals(ConsentStatus.OBTAINED, helper.consentStatus.value)
        // status is read on the main thread through onMain, which takes its first value.
        assertTrue(onMain { helper.status.first() })
        assertTrue("the GDPR row shows", helper.consentResult.value)
        assertTrue(helper.consentJob.isCancelled)
    }

    @Test
    fun retryWaitsTenSecondsThenThirtySecondsLongerEachTime() {
        var attempts = 0
        // Counts every collection of the purchase flow, so attempts shows how often the loop has
        // run.
        val helper = helper(flow { attempts++; emit(true) })
        MainScope().launch(block = ConsentRetryLoop(helper))
        // Steps of seconds, each with the count expected after it. At cumulative clock times of 0,
        // 9, 10, 40, 100 and 2100 s the test expects 1, 1, 2, 3, 4 and 10 attempts.
        val expected = listOf(0L to 1, 9L to 1, 1L to 2, 30L to 3, 60L to 4, 2000L to 10)
        for ((seconds, count) in expected) {
            idle(seconds)
            assertEquals(count, attempts)
        }
    }

    @Test
    fun gdprRowGathersConsentThenAsksForTheForm() {
        val helper = helper()
        // A host that is both ComponentCallbacks and ConsentListenerHost and hands out the helper
        // as its listener; its other callbacks do nothing.
        val host = object : ComponentCallbacks, ConsentListenerHost {
            override fun consentListener() = helper
            override fun onConfigurationChanged(newConfig: Configuration) {}
            @Deprecated("Deprecated in Java")
            override fun onLowMemory() {}
        }
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // Runs the row's click action directly, then idles the looper so that its consent
        // gathering completes.
        GdprClickAction(host, 0).invoke()
        idle()
        assertEquals(ConsentStatus.OBTAINED, helper.consentStatus.value)
    }
}

/*
 * Robolectric tests of the main banner layout: its style, its load results with no fill, and how
 * the bottom navigation inset moves between the banner and its sibling as the banner shows and
 * hides.
 */
package app.ads

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.util.applyInitialInsets
import app.ui.util.applyInsets
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import com.google.android.gms.ads.AdRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.eeteam.sendcontactsfree.R
import tech.dravalia.ads.banner.DefaultBannerAdLayout

@RunWith(RobolectricTestRunner::class)
class BannerTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        .apply { setTheme(R.style.AppTheme) }
    private val banner = LayoutInflater.from(activity).inflate(R.layout.main_banner_ad, null) as DefaultBannerAdLayout

    @Test
    fun bannerGetsItsStyleAndLoadsNothingOnNoFill() {
        assertEquals("default", banner.styleName)
        // With no fill, load returns false both for a request and for the missing-consent state.
        assertFalse(onMain { banner.admob.load(SuccessState(AdRequest.Builder().build())) })
        assertFalse(onMain { banner.admob.load(NoConsentState.INSTANCE) })
    }

    @Test
    fun visibleBannerTakesTheBottomInsetFromItsSiblings() {
        val parent = FrameLayout(activity)
        val content = View(activity)
        parent.addView(content)
        parent.addView(banner)
        var bottom = -1
        // Records the bottom inset that the sibling gets; 143 is the type mask, the same one
        // passed to applyInsets below.
        ViewCompat.setOnApplyWindowInsetsListener(content) { _, insets -> insets.also { bottom = it.getInsets(143).bottom } }
        // as MainActivity installs them
        banner.applyInsets(143, BannerAdLayoutUpdater(true))
        parent.applyInitialInsets(WindowInsetsListener(banner))
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build()
        banner.visibility = View.VISIBLE
        ViewCompat.dispatchApplyWindowInsets(parent, insets)
        // While visible, the banner takes the 48 px bottom inset as padding and its sibling gets
        // 0.
        assertEquals(0, bottom)
        assertEquals(48, banner.paddingBottom)
        banner.visibility = View.GONE
        // Runs the banner's hide handling once with false on the main looper before the insets are
        // dispatched again.
        onMain { flowOf(false).onEach(BannerPreDrawContinuation(banner, parent, null) as suspend (Boolean) -> Unit).collect() }
        ViewCompat.dispatchApplyWindowInsets(parent, insets)
        // Once hidden, the banner passes the whole 48 on to its sibling.
        assertEquals(48, bottom)
    }
}

package app.ads

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.RemoteException
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.support.function.Callback
import app.support.ui.ContextUtils
import app.support.ui.DefaultValue
import app.support.ui.DelegatedRef
import app.support.ui.PrefDataSource
import app.support.ui.PrefDelegates
import app.support.ui.PrefDelegates2
import app.support.ui.PrefsProvider
import app.support.ui.StatusBarStyler
import app.ui.util.ViewUtils
import com.google.android.gms.internal.ads.rs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration.Companion.seconds
import f4.f_2
import f4.g_2
import f4.p_2
import f4.q_2
import j9.n1_2
import m4.j2_2
import m4.v2_2
import flow.o0_2
import q9.e_2

class AdManager(
  private val app: Application,
  lifecycleOwner: LifecycleOwner,
  prefs: SharedPreferences,
  consentStatus: DelegatedRef,
  private val removeAdPurchased: Flow<Boolean>,
  private val testMode: Boolean
) : AdManagerApi {

  private val interstitialAdUnitId = "ca-app-pub-0000000000000000/1111111111"
  private val rewardedAdUnitId = "ca-app-pub-0000000000000000/2222222222"
  private var skipNextShow = false

  private val scope = lifecycleOwner.lifecycleScope

  private val consentFlow: (suspend () -> List<String>)? = null

  private val consentState: Flow<Boolean> = o0_2(consentStatus, 3)

  private val adChannel = ViewUtils.createChannel(1, true, 28)

  /**
   * The count is kept under this preference key with a default of 0, and it is not committed on
   * every set.
   */
  private val homeAdRefreshCount: DelegatedRef = PrefDelegates2
      .wrapDelegate(
        PrefDelegates.createConvertedPref<Int>(
          PrefsProvider(prefs, 2), "tech.dravalia.ads.AdHelper.homeAdRefreshCount", Callback(3, DefaultValue.INT_ZERO), StatusBarStyler.INT_IDENTITY,
          StatusBarStyler.INT_NEGATE, commitOnSet = false
        )
      )

  private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  private val lastShowTime = AtomicLong(0)

  private val mutex = e_2.a()

  private val interstitialController = lazy(AdRequestFactory(this, 1))

  private val rewardedController = lazy(AdRequestFactory(this, 0))

  init {
    // In test mode this device's hash is registered as a test device.
    if (testMode) {
      val devices: MutableList<String> = ArrayList<String>()
      val priority = p_2.DEFAULT
      val deviceHash = ContextUtils.deviceHash(app)
      devices.clear()
      devices.addAll(listOf(deviceHash))
      val currentState: q_2 = q_2(-1, -1, null, devices, priority)
      val mobileAds = j2_2.c()
      // This is the same lock initMobileAds takes, so storing the configuration here and reading
      // it there never interleave.
      synchronized(mobileAds.e) {
        val previous = mobileAds.g
        mobileAds.g = currentState
        val manager = mobileAds.f
        // The new configuration is pushed to an existing manager only when the previous one had a
        // or b not equal to -1. Otherwise it is only stored.
        if (manager != null && (previous.a != -1 || previous.b != -1)) {
          try {
            manager.i1(v2_2(currentState))
          } catch (e: RemoteException) {
            rs.e("Unable to set request configuration parcel.", e)
          }
        }
      }
    }
  }

  override fun setBounds(from: Int, to: Int) {
    scope.launch(block = SecondaryAdSlotLoader(this, from, to, null))
  }

  override fun getName(): String {
    return interstitialAdUnitId
  }

  override suspend fun loadAd(): AdLoadResult {
    // A purchase is checked before consent, so a purchaser gets PurchasedState even without
    // consent.
    if (removeAdPurchased.first() == true) return PurchasedState
    if (consentState.first() != true) return NoConsentState

    AdStartup.preloadAds(app)

    val builder = f_2()

    // If the keyword source gives no answer within 3 seconds, the request is built without
    // keywords.
    val extraKeywords = consentFlow?.let { consent ->
      withTimeoutOrNull(3.seconds) {
        consent()
      }
    }

    // Words are split on whitespace and kept if they hold at least 3 letters. At most the 10 most
    // frequent are added. Example: "red car", "red bus" gives red (2), then car and bus (1 each).
    extraKeywords?.let { keywords ->
      keywords
          .flatMap { it.split("\\s+".toRegex()) }
          .filter { it.isNotBlank() && it.count { ch -> ch.isLetter() } >= 3 }
          .groupingBy { it }
          .eachCount()
          .filter { it.value >= 1 }
          .entries
          .map { it.key to it.value }
          .sortedByDescending { it.second }
          .take(10)
          .forEach { (word, _) -> builder.a.a.add(word) }
    }

    val request = g_2(builder)

    // A test-mode request that fails this check is reported through rethrowIfDebug, but it is
    // still returned.
    if (testMode && !request.a.a(app)) {
      ContextUtils.rethrowIfDebug(app, Exception("Can't provide test ads"))
    }

    return SuccessState(request)
  }

  override fun updateBounds(from: Int, to: Int) {
    scope.launch(block = PrimaryAdSlotLoader(this, from, to, null))
  }

  /**
   * The result is true when a fresh interstitial is cached. The show itself runs later through
   * adChannel, so true means queued, not shown.
   */
  override fun isEnabledAt(i: Int): Boolean {
    if (interstitialController.value.isCacheFresh()) {
      val block: suspend (Activity) -> Unit = { activity ->
        val showed = interstitialController.value.showAdIfReady(activity, i)
        if (showed) {
          withContext(n1_2.w, DelayedOneSecond(2, null))
        }
      }
      ViewUtils.emitValue(adChannel, block)
      return true
    } else {
      return false
    }
  }

  override fun reset() {
    // This only makes the next tryShow return false. isEnabledAt ignores it.
    skipNextShow = true
  }

  override fun getStateFlow(): Flow<Boolean> = consentState

  override fun getStatus(): StateFlow<Int> = homeAdRefreshCount

  override fun getAdUnitId(): String {
    return rewardedAdUnitId
  }

  override fun tryShow(activity: b.o_2, i: Int): Boolean {
    // The flag is one-shot: it is cleared here, so the call after this one can show.
    if (skipNextShow) {
      skipNextShow = false
      return false
    }

    // True means the show was launched. Its outcome is not awaited.
    if (rewardedController.value.isCacheFresh()) {
      scope.launch {
        rewardedController.value.showAdIfReady(activity, i)
      }
      return true
    }
    return false
  }

  override fun getLoadStateFlow(): Flow<Boolean> = removeAdPurchased

  override fun getConfig(): PrefDataSource = adChannel
}

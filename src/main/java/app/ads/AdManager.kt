/*
 * Builds ad requests that depend on purchase and consent, and caches and shows full-screen ads
 * through two lazily created gates. loadAd checks the purchase flow, then the consent flow, then
 * initializes the SDK through AdStartup and builds an AdRequest. createAdRequest maps that result
 * for callers. Caching and app-open shows launch in the lifecycle scope. Interstitial shows are
 * sent as blocks over adChannel to a consumer that supplies the Activity.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.RemoteException
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.common.PrefDefault
import app.support.ui.ContextUtils
import app.support.ui.DefaultValue
import app.support.ui.DelegatedRef
import app.support.ui.AdConfig
import app.support.ui.PrefDelegates
import app.support.ui.PrefsProvider
import app.support.ui.StatusBarStyler
import app.ui.util.Channel
import app.ui.util.send
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.sync.Mutex

open class AdManager(
  val app: Application,
  lifecycleOwner: LifecycleOwner,
  prefs: SharedPreferences,
  consentStatus: Flow<Boolean>,
  @JvmField val removeAdPurchased: Flow<Boolean>,
  private val testMode: Boolean
) : AdManagerApi {

  private val interstitialAdUnitId = "ca-app-pub-0000000000000000/1111111111"
  val appOpenAdUnitId = "ca-app-pub-0000000000000000/2222222222"
  /**
   * Set by reset and cleared by the next tryShow, which then returns false once.
   */
  private var skipNextShow = false

  private val scope = lifecycleOwner.lifecycleScope

  private val keywordSource: (suspend () -> List<String>)? = null

  private val consentState: Flow<Boolean> = consentStatus

  val adChannel = Channel(1, true)

  /**
   * Backed by the given prefs under this key and exposed through getHomeAdRefreshCount as a
   * StateFlow.
   */
  private val homeAdRefreshCount: DelegatedRef = PrefDelegates
      .wrapDelegate(
        PrefDelegates.createConvertedPref(
          PrefsProvider(prefs, 2), "tech.dravalia.ads.AdHelper.homeAdRefreshCount", PrefDefault(3, DefaultValue.INT_ZERO), StatusBarStyler.INT_IDENTITY,
          StatusBarStyler.INT_WRITE, false
        )
      )

  @JvmField val fullscreenAdVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

  @JvmField val lastFullscreenCloseTimeMs = AtomicLong(0)

  @JvmField val mutex = Mutex()

  /**
   * Neither gate exists until its first .value access, which happens on the first cache, freshness
   * check or show.
   */
  private val interstitialGate = lazy(AdGateFactory(this, 1))

  private val appOpenGate = lazy(AdGateFactory(this, 0))

  init {
    // Marks this device as a test device before any request is built, so the isTestDevice check in
    // loadAd can pass.
    if (testMode) {
      val devices: MutableList<String> = ArrayList<String>()
      val deviceHash = ContextUtils.deviceHash(app)
      devices.clear()
      devices.addAll(listOf(deviceHash))
      val configuration = RequestConfiguration.Builder().setTestDeviceIds(devices).build()
      MobileAds.setRequestConfiguration(configuration)
    }
  }

  override fun cacheInterstitial(maxAttempts: Int, delayMs: Int) {
    scope.launch { interstitialGate.value.cacheAd(maxAttempts, delayMs) }
  }

  override fun getInterstitialUnitId(): String {
    return interstitialAdUnitId
  }

  override suspend fun loadAd(): AdLoadResult {
    // Purchase is checked before consent, so a purchased user gets PurchasedState even without
    // consent. Each first() suspends until its flow emits.
    if (removeAdPurchased.first() == true) return PurchasedState.INSTANCE
    if (consentState.first() != true) return NoConsentState.INSTANCE

    AdStartup.initialize(app)

    val builder = AdRequest.Builder()

    val extraKeywords = keywordSource?.let { source ->
      withTimeoutOrNull(3.seconds) {
        source()
      }
    }

    // Words are split on whitespace and kept only if they have at least 3 letters. At most 10 are
    // added, most frequent first. Example: ["red red car", "go"] gives red=2 and car=1, and drops
    // "go", so red and car are added in that order.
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
          .forEach { (word, _) -> builder.addKeyword(word) }
    }

    val request = builder.build()

    // The request is still returned after the exception is handed to rethrowIfDebug.
    if (testMode && !request.isTestDevice(app)) {
      ContextUtils.rethrowIfDebug(app, Exception("Can't provide test ads"))
    }

    return SuccessState(request)
  }

  /** The request for a full-screen load: ready, not yet (no consent), or never (purchased). */
  suspend fun createAdRequest(): AdRequestResult = when (val result = loadAd()) {
    is SuccessState -> AdRequestReady(result.adRequest)
    is NoConsentState -> AdRequestRetry
    else -> AdRequestDenied
  }

  override fun cacheAppOpen(maxAttempts: Int, delayMs: Int) {
    scope.launch { appOpenGate.value.cacheAd(maxAttempts, delayMs) }
  }

  /**
   * A return of true means the block was queued, not that an ad was shown. It runs later with
   * whatever Activity the channel's consumer passes.
   */
  override fun queueInterstitial(minGapMs: Int): Boolean {
    if (interstitialGate.value.isCacheFresh()) {
      val block: suspend (Activity) -> Unit = { activity ->
        val showed = interstitialGate.value.showAdIfReady(activity, minGapMs)
        if (showed) {
          // The one-second pause after a shown ad runs as NonCancellable, so cancelling the
          // consumer does not cut it short.
          withContext(NonCancellable) { delay(1000) }
        }
      }
      adChannel.send(block)
      return true
    } else {
      return false
    }
  }

  override fun reset() {
    // This only makes the next tryShow return false. queueInterstitial ignores it.
    skipNextShow = true
  }

  override fun getConsentFlow(): Flow<Boolean> = consentState

  override fun getHomeAdRefreshCount(): StateFlow<*> = homeAdRefreshCount

  override fun getAppOpenUnitId(): String {
    return appOpenAdUnitId
  }

  override fun tryShow(activity: ComponentActivity, minGapMs: Int): Boolean {
    if (skipNextShow) {
      skipNextShow = false
      return false
    }

    // Returns true as soon as the show is launched. The result of showAdIfReady is discarded.
    if (appOpenGate.value.isCacheFresh()) {
      scope.launch {
        appOpenGate.value.showAdIfReady(activity, minGapMs)
      }
      return true
    }
    return false
  }

  /**
   * This is the same purchase flow that loadAd checks first.
   */
  override fun getLoadStateFlow(): Flow<Boolean> = removeAdPurchased

  override fun getConfig(): AdConfig = AdConfig(this)
}

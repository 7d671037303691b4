/*
 * Turns the callback-based MobileAds.initialize into a suspend call and wraps it as a block that
 * takes a CoroutineScope.
 */
package app.ads

import android.content.Context
import com.google.android.gms.ads.MobileAds
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Stays suspended until AppMuteController, which holds the continuation, resumes it.
 */
suspend fun initMobileAds(context: Context): Unit = suspendCoroutine { cont ->
  val listener = AppMuteController(cont)
  MobileAds.initialize(context, listener)
}

/** initMobileAds as the block AdStartup runs on the main thread. */
class InitMobileAdsCoroutine(private val context: Context) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = initMobileAds(context)
}

package app.ads

import android.content.Context
import android.os.RemoteException
import com.google.android.gms.internal.ads.cg
import com.google.android.gms.internal.ads.df
import com.google.android.gms.internal.ads.ms
import com.google.android.gms.internal.ads.rs
import com.google.android.gms.internal.ads.ul
import kotlin.coroutines.suspendCoroutine
import m4.h2_2
import m4.i2_2
import m4.j2_2
import m4.r_2
import m4.v2_2

/**
 * Only the first caller runs initialization. Later callers are queued while it runs, or answered
 * at once with the current status once it is done.
 */
suspend fun initMobileAds(context: Context): Unit = suspendCoroutine { cont ->
  val listener = AppMuteController(cont)
  val mobileAds = j2_2.c()
  synchronized(mobileAds.a) {
    if (!mobileAds.c) {
      if (!mobileAds.d) {
        mobileAds.c = true
        mobileAds.b.add(listener)
      } else {
        listener.a(mobileAds.b())
        return@suspendCoroutine
      }
    } else {
      mobileAds.b.add(listener)
      return@suspendCoroutine
    }
  }
  if (context == null) {
    throw IllegalArgumentException("Context cannot be null.")
  }
  synchronized(mobileAds.e) {
    try {
      mobileAds.a(context)
      mobileAds.f.z1(i2_2(mobileAds))
      mobileAds.f.t0(ul())
      val configuration = mobileAds.g
      // The configuration is sent only when a or b differs from -1.
      if (configuration.a != -1 || configuration.b != -1) {
        try {
          mobileAds.f.i1(v2_2(configuration))
        } catch (e: RemoteException) {
          rs.e("Unable to set request configuration parcel.", e)
        }
      }
    } catch (e: RemoteException) {
      // A RemoteException is logged, and the thread choice below still runs.
      rs.h("MobileAdsSettingManager initialization failed", e)
    }
    df.a(context)
    val w9 = df.w9
    // With both flags on, initialization runs on ms.a. Otherwise it runs on ms.b or inline while
    // the lock is held.
    if (cg.a.m() as Boolean && r_2.d.c.a(w9) as Boolean) {
      rs.b("Initializing on bg thread")
      ms.a.execute(h2_2(mobileAds, context, 0))
    } else if (cg.b.m() as Boolean && r_2.d.c.a(w9) as Boolean) {
      ms.b.execute(h2_2(mobileAds, context, 1))
    } else {
      rs.b("Initializing on calling thread")
      mobileAds.e(context)
    }
  }
}

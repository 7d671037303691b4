// Out of the build: the ad SDK's own code as R8 had inlined it into the files of app/ads,
// moved here as it stood (library internals). Each file calls the public SDK member instead.
package app.ads

import android.os.RemoteException
import com.google.android.gms.internal.ads.cg
import com.google.android.gms.internal.ads.df
import com.google.android.gms.internal.ads.ms
import com.google.android.gms.internal.ads.rs
import com.google.android.gms.internal.ads.ul
import m4.h2_2
import m4.i2_2
import m4.j2_2
import m4.r_2
import m4.v2_2
import com.google.android.gms.internal.ads.bc
import f4.g_2
import app.ads2.f_2
import m4.r_2
import f4.f_2
import f4.p_2
import f4.q_2
import j9.n1_2
import m4.v2_2
import com.google.android.gms.internal.ads.mk
import com.google.android.gms.internal.ads.sb

// InitMobileAdsCoroutine.kt, initMobileAds: MobileAds.initialize(context, listener).
private fun mobileAdsInitialize(context: Context, listener: AppMuteController) {
  // This is the same object the mute and request-configuration copies use, so the lock e below is
  // shared with them.
  val mobileAds = j2_2.c()
  // Lock a guards only the started flags and the listener list. It is released before the
  // initialization itself, which takes lock e.
  synchronized(mobileAds.a) {
    // There are three outcomes. If c is set, the listener is queued and the call stops. If d is
    // set and c is clear, the listener is called at once with mobileAds.b(). If neither is set, c
    // is marked, the listener is queued, and initialization goes on. Example: a second call made
    // while c is set is only queued.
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
    // The casts to Boolean below throw ClassCastException if a flag check returns anything else.
    val w9 = df.w9
    // With both flags on, initialization runs on ms.a. Otherwise it runs on ms.b or inline while
    // the lock is held.
    if (cg.a.m() as Boolean && r_2.d.c.a(w9) as Boolean) {
      // Example: with cg.a off, cg.b on and the w9 flag on, this branch is skipped and ms.b runs
      // h2_2 with last argument 1. With the w9 flag off, initialization always runs inline.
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

// AppOpenLoadCoroutine.kt, loadAppOpen: AppOpenAd.load(context, adUnitId, adRequest, ad).
private fun appOpenAdLoad(context: Context, adUnitId: String, adRequest: g_2, ad: AppOpenAdLoadListener) {
  // Arguments are checked first, and the call must come from the main UI thread.
  f_2.i(context, "Context cannot be null.")
  f_2.i(adUnitId, "adUnitId cannot be null.")
  f_2.i(adRequest, "AdRequest cannot be null.")
  f_2.d("#008 Must be called on the main UI thread.")
  df.a(context)
  val x9 = df.x9
  // With both flags on, loading runs on ms.b. The coroutine resumes only when AppOpenAdLoadListener
  // resumes cont.
  if(cg.d.m() as Boolean && r_2.d.c.a(x9) as Boolean) {
    // The background path hands over the whole request, while the inline path below passes only
    // the request's field a.
    ms.b.execute(l.g_2(context, adUnitId, adRequest, ad, 3, 0))
  } else {
    bc(
        context,
        adUnitId,
        adRequest.a,
        3,
        ad
    ).a()
  }
}

// AdManager.kt, init: MobileAds.setRequestConfiguration(RequestConfiguration with the test devices).
private fun mobileAdsSetRequestConfiguration(devices: List<String>) {
      val priority = p_2.DEFAULT
      // A fresh configuration that holds only the test devices and the default priority, with -1
      // as its first two values.
      val currentState: q_2 = q_2(-1, -1, null, devices, priority)
      val mobileAds = j2_2.c()
      // This is the same lock initMobileAds takes, so storing the configuration here and reading
      // it there never interleave.
      synchronized(mobileAds.e) {
        // The old configuration is kept because the push test below looks at it, not at the new
        // one. Example: if the previous one was (-1, -1), the new one is only stored.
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

// FullscreenAdGate.kt, showAdIfReady: ad.setFullScreenContentCallback(adCallback), then ad.show(activity).
private fun showFullscreen(ad: Any, adCallback: AdDismissCallback, activity: Activity) {
    // An ad of neither type falls through the when: it is not given the callback and is not shown.
    when (ad) {
                            is p4.a_2 -> {
                                // hand the callback to the remote ad, then show it
                                val remoteAd = ad as mk
                                try {
                                    // A null c skips handing over the callback, yet the ad is
                                    // still shown below.
                                    remoteAd.c?.O3(m4.s_2(adCallback))
                                } catch (e: RemoteException) {
                                    rs.i("#007 Could not call remote method.", e)
                                }
                                ad.b(activity)
                            }

                            is sb -> {
                                // Here the callback is stored straight into the field v of ad.b,
                                // so there is no remote call that could fail.
                                ad.b.v = adCallback
                                ad.b(activity)
                            }
    }
}


package app.ads

import android.content.Context
import com.google.android.gms.internal.ads.bc
import com.google.android.gms.internal.ads.cg
import com.google.android.gms.internal.ads.df
import com.google.android.gms.internal.ads.ms
import kotlin.coroutines.suspendCoroutine
import f4.g_2
import app.ads2.f_2
import m4.r_2

suspend fun loadInterstitial(
    context: Context,
    adUnitId: String,
    adRequest: g_2,
) : Any? = suspendCoroutine { cont ->
    val ad = AdLoadListenerA(cont)
  // Arguments are checked first, and the call must come from the main UI thread.
  f_2.i(context, "Context cannot be null.")
  f_2.i(adUnitId, "adUnitId cannot be null.")
  f_2.i(adRequest, "AdRequest cannot be null.")
  f_2.d("#008 Must be called on the main UI thread.")
  df.a(context)
  val x9 = df.x9
  // With both flags on, loading runs on ms.b. The coroutine resumes only when AdLoadListenerA
  // resumes cont.
  if(cg.d.m() as Boolean && r_2.d.c.a(x9) as Boolean) {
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

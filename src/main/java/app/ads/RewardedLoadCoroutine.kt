package app.ads

import android.content.Context
import f4.g_2
import kotlin.coroutines.suspendCoroutine
import p4.a_2

suspend fun loadRewarded(
    context: Context,
    adUnitId: String,
    adRequest: g_2,
) : Any? = suspendCoroutine { cont ->
    val ad = AdLoadListenerB(cont)
  // This suspends until AdLoadListenerB resumes cont, with no timeout.
  a_2.a(context, adUnitId, adRequest, ad)
}

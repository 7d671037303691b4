// Stand-in for Google's User Messaging Platform consent SDK (package com.google.android.ump), which
// no registry serves: only the members this app calls, under their real names. The consent-info
// update succeeds on the main thread with one fixed, plain status (consent obtained, so ads may be
// requested); no consent form is ever available.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {
    private val information = StandInConsentInformation()

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = information

    @JvmStatic
    fun loadConsentForm(context: Context, onLoaded: OnConsentFormLoadSuccessListener, onFailed: OnConsentFormLoadFailureListener) {
        // This always fails, even where the SDK would build a form because consent is required.
        onMainThread { onFailed.onConsentFormLoadFailure(FormError(FormError.ErrorCode.INTERNAL_ERROR, "No available form can be built.")) }
    }

    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(form: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(error: FormError)
    }

    internal fun onMainThread(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}

interface ConsentInformation {
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    )

    fun getConsentStatus(): Int

    fun isConsentFormAvailable(): Boolean

    fun canRequestAds(): Boolean

    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }
}

/** Unknown until the first update, then the fixed status the stand-in answers. */
private class StandInConsentInformation : ConsentInformation {
    private var status = ConsentInformation.ConsentStatus.UNKNOWN

    override fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
        onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener,
    ) {
        UserMessagingPlatform.onMainThread {
            // The status is OBTAINED whatever the params hold, so an EEA debug geography changes
            // nothing, while the SDK's update asks Google's servers and may give REQUIRED or
            // NOT_REQUIRED.
            status = ConsentInformation.ConsentStatus.OBTAINED
            onSuccess.onConsentInfoUpdateSuccess()
        }
    }

    override fun getConsentStatus() = status

    /**
     * This is false in every state, while the SDK gives true once an update finds a form to show.
     */
    override fun isConsentFormAvailable() = false

    override fun canRequestAds() =
        status == ConsentInformation.ConsentStatus.OBTAINED || status == ConsentInformation.ConsentStatus.NOT_REQUIRED
}

interface ConsentForm {
    fun show(activity: Activity, onDismissed: OnConsentFormDismissedListener)

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}

class FormError(val errorCode: Int, val message: String) {
    object ErrorCode {
        const val INTERNAL_ERROR = 1
    }
}

class ConsentRequestParameters private constructor(val consentDebugSettings: ConsentDebugSettings?) {
    class Builder {
        private var debugSettings: ConsentDebugSettings? = null

        fun setConsentDebugSettings(settings: ConsentDebugSettings?) = apply { debugSettings = settings }

        fun build() = ConsentRequestParameters(debugSettings)
    }
}

class ConsentDebugSettings private constructor(val debugGeography: Int) {
    class Builder(context: Context) {
        private var geography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED

        fun setDebugGeography(geography: Int) = apply { this.geography = geography }

        fun build() = ConsentDebugSettings(geography)
    }

    object DebugGeography {
        const val DEBUG_GEOGRAPHY_DISABLED = 0
        const val DEBUG_GEOGRAPHY_EEA = 1
    }
}

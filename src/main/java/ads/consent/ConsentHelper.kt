/*
 * Tracks the consent SDK's status in flows and wraps the SDK's callback-style calls as suspend
 * functions. Whoever updates consent writes consentStatus. status and consentResult are both
 * derived from it, so neither answers anything real before that first write. The form path needs
 * the resumed activity: loadConsentForm picks the request parameters and hands ConsentFormLauncher
 * to launchWithActivity. showConsentForm performs the SDK steps strictly in order: update the
 * info, load the form, show it. Launched work runs in the lifecycle's coroutine scope.
 */
package ads.consent

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import consent.Consent
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import util.launchWithActivity
import util.resumedActivity

/**
 * The user's consent to ads, gathered through the consent SDK: whether ads may be requested, and
 * whether consent applies here at all (then settings offers the GDPR row that re-opens the form).
 */
class ConsentHelper(
    private val app: Application,
    val removeAdPurchased: Flow<Boolean>,
    lifecycle: Lifecycle,
    testMode: Boolean,
) : Consent {
    @JvmField
    val scope: CoroutineScope = lifecycle.coroutineScope

    /** The SDK's consent status (ConsentInformation.ConsentStatus), null until the first update. */
    val consentStatus = MutableStateFlow<Int?>(null)

    /** Whether ads may be requested; it first answers once the consent info has been updated. */
    @JvmField
    val status: Flow<Boolean> = consentStatus.filterNotNull().map { getConsentInfo().canRequestAds() }

    /**
     * True only for the statuses REQUIRED and OBTAINED. It starts as false and is shared eagerly
     * in scope, so it holds a value before anyone reads it. For example, a status of NOT_REQUIRED
     * maps to false.
     */
    val consentResult: StateFlow<Boolean> = consentStatus
        .map { it == ConsentInformation.ConsentStatus.REQUIRED || it == ConsentInformation.ConsentStatus.OBTAINED }
        .stateIn(scope, SharingStarted.Eagerly, false)

    /** In test mode the SDK is asked to treat this device as one in the EEA. */
    val useDebugGeography = testMode

    /**
     * Built once on first use and reused afterwards, since the debug parameters never change.
     */
    val debugRequest = lazy {
        val debug = ConsentDebugSettings.Builder(app)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()
        ConsentRequestParameters.Builder().setConsentDebugSettings(debug).build()
    }

    /** The activity's consent retry (ConsentRetryStarter); an update that succeeds cancels it. */
    var consentJob: Job = Job()

    /** The resumed activity, which the SDK needs for its update and its form; null while none is. */
    val resumedActivity = app.resumedActivity()

    fun getConsentInfo(): ConsentInformation = UserMessagingPlatform.getConsentInformation(app)

    /** Shows the consent form; unless forced, not to a user who bought the removal of ads. */
    suspend fun loadConsentForm(force: Boolean) {
        // In test mode the same cached debug parameters are used each time; otherwise a fresh
        // default request is built on every call.
        val request = if (useDebugGeography) debugRequest.value else ConsentRequestParameters.Builder().build()
        resumedActivity.launchWithActivity(ConsentFormLauncher(force, this, request))
    }
}

/** The consent SDK reported an error. */
class ConsentException(message: String) : Exception(message)

/** The SDK's consent-info update as a suspend call; params null asks for the plain update. */
suspend fun ConsentInformation.update(activity: Activity, params: ConsentRequestParameters?) =
    suspendCoroutine { cont ->
        requestConsentInfoUpdate(
            activity,
            params ?: ConsentRequestParameters.Builder().build(),
            { cont.resume(Unit) },
            { cont.resumeWithException(ConsentException(it.message)) },
        )
    }

/** Updates the consent info, then loads the SDK's consent form and shows it until dismissed. */
suspend fun showConsentForm(activity: Activity, request: ConsentRequestParameters): Result<Unit> = runCatching {
    // The consent info is refreshed before the form is loaded. A failing update throws
    // ConsentException, which runCatching turns into a failed Result, so the form steps are
    // skipped.
    UserMessagingPlatform.getConsentInformation(activity).update(activity, request)
    val form = suspendCoroutine { cont ->
        UserMessagingPlatform.loadConsentForm(
            activity,
            { cont.resume(it) },
            { cont.resumeWithException(ConsentException(it.message)) },
        )
    }
    // Suspends until the user dismisses the form; a non-null error from show fails the Result
    // instead.
    suspendCoroutine { cont ->
        form.show(activity) { error ->
            if (error == null) cont.resume(Unit) else cont.resumeWithException(ConsentException(error.message))
        }
    }
}

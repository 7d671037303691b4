/*
 * Hosts one fragment container and ties ads, consent, settings, events and navigation between the
 * contacts, share-text and settings screens to the activity lifecycle. onCreate first restores any
 * state that onSaveInstanceState moved to shared preferences, then calls super, sets up an
 * edge-to-edge window and starts lifecycle-bound flows. The two state methods share one key
 * scheme: a large state is stored under a key holding the process id and state id, and only the id
 * stays in the bundle.
 */
package ru.dravalia.sharecontacts

import ads.AdsViewModel
import ads.AdsViewModelProvider
import app.ads.AppOpenParams
import app.ads.BannerAdLayoutUpdater
import app.ads.BannerPreDrawContinuation
import app.ads.ShareAppAction
import app.ads.runAppOpenWhileStarted
import ads.consent.ConsentRetryStarter
import android.app.Activity
import androidx.core.view.isVisible
import app.ui.util.applyInitialInsets
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.ads.MainActivityHost
import app.ads.WindowInsetsListener
import android.app.ActivityManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import backpress.ExitCallback
import compat.applyLayoutFlagsApi28
import compat.applyLayoutFlagsApi30
import ads.consent.ConsentHelper
import contacts.ContactsViewModelProvider
import billing.PreferencesNavigator
import app.di.AppComponent
import app.di.ComponentHolder
import events.EventViewModel
import events.EventViewModelProvider
import app.contacts2.ContactsFragment
import app.share.ShareTextFragment
import settings.SettingsFragment
import androidx.core.os.bundleOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import observers.CallbackObserver
import app.sharing.PreferenceStore
import app.sharing.RequestTimeout
import ru.eeteam.sendcontactsfree.R
import savedstate.SavedStateDelegate
import support.ComponentOwner
import settings.SettingsViewModel
import settings.StateHolderProvider
import tech.dravalia.ads.banner.DefaultBannerAdLayout
import app.support.ui.StyledWindow
import ui.ContentInsetsListener
import ui.SettingsViewModelProvider
import app.support.ui.StatusBarStyler
import app.support.ui.ContextUtils
import app.ui.util.applyInsets
import app.ui.util.applySystemBarInsets
import util.launchWhenState
import util.subscribe

class MainActivity : AppCompatActivity(), AdsViewModelProvider,
    ContactsViewModelProvider, MainActivityHost, StateHolderProvider, EventViewModelProvider,
    SettingsViewModelProvider, ComponentOwner, ContactsFragment.Router {

    val adsSettings: RequestTimeout
        get() = component.requestTimeout

    /**
     * Built lazily on first access, so it is ready for the stateDelegate use in onCreate before
     * super.onCreate; the other component-backed properties all read through it.
     */
    override val component: ComponentHolder by lazy { ComponentHolder(AppComponent.DEFAULT_HOLDER.provider.instance(application), this) }

    override val stateHolder: PreferenceStore
        get() = component.preferenceStore

    override val adsViewModel: AdsViewModel by viewModels()

    override val contactsViewModel: PreferencesNavigator
        get() = component.preferenceStore

    override val eventViewModel: EventViewModel by viewModels()
    override val settingsViewModel: SettingsViewModel by viewModels()
    val consentHelper: ConsentHelper
        get() = component.getConsent() as ConsentHelper

    override fun consentListener() = consentHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Debug-only guard: the registry must not be restored yet, which holds only while this
        // code runs before super.onCreate.
        if (ContextUtils.isDebuggable(this) && savedStateRegistry.isRestored) {
            throw IllegalStateException("Call fixMemoryLeakOnExit() before super.onCreate()")
        }

        // Only on Android 10, and only for the task's root activity, does back get an exit
        // callback.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && isTaskRoot) {
            onBackPressedDispatcher.addCallback(ExitCallback(this))
        }

        with(component.stateDelegate) {
            // A fresh start prunes stale disk states; a recreation instead pulls its own state
            // back.
            if (savedInstanceState == null) {
                // Clear old saved states from disk, keeping those of running processes
                val activityManager = checkNotNull(
                    ContextCompat.getSystemService(context, ActivityManager::class.java)
                )
                val runningPids = activityManager.runningAppProcesses?.map { it.pid } ?: emptyList()
                // The current process is added in case it is missing from the running list, so
                // states written by this process survive the cleanup.
                val keptPids = runningPids + android.os.Process.myPid()
                val prefixes = keptPids.map { "tech.dravalia.common.state.SavedStateDelegate.state[pid$it]:" }

                with(storage.preferences) {
                    val keys = all.keys.filterNotNull()
                        .filter { key -> key.startsWith("tech.dravalia.common.state.SavedStateDelegate.state") }
                    edit {
                        keys.forEach { key ->
                            val running = prefixes.any { key.startsWith(it) }
                            // A key whose pid prefix matches no kept process is removed; e.g. with
                            // pids 100 and 200 kept, a key for pid 300 goes while keys for 100 and
                            // 200 stay.
                            if (!running) remove(key)
                        }
                    }
                }

            } else {
                val savedStateId =
                    savedInstanceState.getString("tech.dravalia.common.state.SavedStateDelegate.savedStateId")
                // A state id is present only when onSaveInstanceState found the bundle too large
                // and moved it to disk.
                if (savedStateId != null) {
                    // Read saved state from disk, remove it there and restore it into the bundle
                    val data = storage.findStateKey(savedStateId)
                        ?.let { key -> storage.preferences.getString(key, null) }
                        ?.let { Base64.decode(it, Base64.DEFAULT) }
                    // The disk copy is deleted once read, so each stored state is restored at most
                    // once.
                    storage.findStateKey(savedStateId)?.let { key ->
                        storage.preferences.edit { remove(key) }
                    }
                    val bundle: Bundle?
                    if (data != null) {
                        val parcel = Parcel.obtain()
                        parcel.unmarshall(data, 0, data.size)
                        // unmarshall leaves the position at the end, so it must be rewound before
                        // the bundle can be read.
                        parcel.setDataPosition(0)
                        bundle = parcel.readBundle(SavedStateDelegate::class.java.classLoader)
                        parcel.recycle()
                    } else {
                        bundle = null
                    }

                    if (bundle != null) {
                        // Merging happens before super.onCreate so the framework and fragments see
                        // the restored state as if it had come in the bundle.
                        savedInstanceState.putAll(bundle)
                    }
                }
            }
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // These checks run only in debuggable builds and fail early on window setup that the
        // edge-to-edge layout below relies on.
        if (ContextUtils.isDebuggable(this)) {
            if (!savedStateRegistry.isRestored) {
                throw IllegalStateException("Call setupEdgeToEdge() after super.onCreate()")
            }

            if (window.statusBarColor != Color.TRANSPARENT) {
                throw IllegalStateException("Make status bar transparent in xml to avoid color flickering")
            }

            if ((window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) == 0) {
                throw IllegalStateException("Add adjustResize to softInputMode or disable requireAdjustResize")
            }
        }

        // Lets content draw behind the system bars; the insets listeners applied below pad views
        // back into place.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val isDarkTheme = (resources.configuration.uiMode
                and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        val styledWindow = findViewById<View>(android.R.id.content)!!.let { content ->
            val insetsController = WindowInsetsControllerCompat(window, content)
            StyledWindow(window, isDarkTheme, insetsController)
        }

        // The styler is picked by the highest matching API level; e.g. Android 9 (API 28) falls
        // into the Oreo branch and gets STATUS_BAR_NAV_LIGHT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            StatusBarStyler.STATUS_BAR_NAV_DARK.applyWindowStyle(styledWindow)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StatusBarStyler.STATUS_BAR_NAV_LIGHT.applyWindowStyle(styledWindow)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarStyler.STATUS_BAR_LIGHT.applyWindowStyle(styledWindow)
        } else {
            StatusBarStyler.STATUS_BAR_DARK.applyWindowStyle(styledWindow)
        }

        // At most one of the two layout-flag helpers runs; below API 28 neither does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.attributes?.applyLayoutFlagsApi30()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window?.attributes?.applyLayoutFlagsApi28()
        }

        findViewById<View>(android.R.id.content)!!.applySystemBarInsets(ContentInsetsListener(2))

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                val fragment = ContactsFragment()
                add(R.id.mainContainer, fragment)
                setPrimaryNavigationFragment(fragment)
            }
        }

        settingsViewModel.commands.subscribe(this) { }

        // Each ad kind is switched on just by having a unit id in the config.
        val showInterstitial = adsSettings.config.interstitialUnitId() != null

        val adParams = if (adsSettings.config.appOpenUnitId() != null) {
            AppOpenParams()
        } else null

        // The consent retry runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        consentHelper.consentJob = lifecycleScope.launch(block = ConsentRetryStarter(lifecycle, consentHelper))

        consentHelper.status.subscribe(this) { }
        consentHelper.consentResult.subscribe(this) { }

        // Banner stays hidden until an ad is loaded
        val layout = findViewById<DefaultBannerAdLayout>(R.id.mainBannerAd)!!
        layout.visibility = View.GONE
        // Banner configs are loaded only while the activity is at least STARTED; the load result
        // sets visibility, and distinctUntilChanged drops repeated results so the layout is not
        // toggled again for the same value.
        adsSettings.config.bannerFlow().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).map { layout.admob.load(it) }.distinctUntilChanged()
            .onEach { layout.isVisible = it }.onEach(BannerPreDrawContinuation(layout, layout.parent as ViewGroup, null) as suspend (Boolean) -> Unit)
            .launchIn(lifecycleScope)
        layout.applyInsets(143, BannerAdLayoutUpdater(true))
        val parent = layout.parent as ViewGroup
        parent.applyInitialInsets(WindowInsetsListener(layout))
        // Each channel item must be a suspend (Activity) -> Unit or the cast throws; it is run on
        // the main thread with this activity, and collection happens only while the activity is
        // STARTED.
        flow { adsSettings.adChannel.collect { emit(it) } }
            .onEach { @Suppress("UNCHECKED_CAST") (it as suspend (Activity) -> Unit)(this) }
            .flowOn(Dispatchers.Main.immediate)
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        if (showInterstitial) {
            if (adsSettings.config.interstitialUnitId() == null) {
                ContextUtils.rethrowIfDebug(this, Exception("Provide default interstitial unit id"))
            }
            // The interstitial is requested in lifecycleScope, so a pending request ends with the
            // activity.
            lifecycleScope.launch { adsSettings.showAd(2, 5000) }
        }

        if (adParams != null) {
            if (adsSettings.config.appOpenUnitId() == null) {
                ContextUtils.rethrowIfDebug(this, Exception("Provide default app open unit id"))
            }
            lifecycleScope.launch { runAppOpenWhileStarted(this@MainActivity, adParams.autoLoadOnStartInMs) }
            // The observer is bound to this lifecycle and is added only when app-open ads are
            // configured.
            lifecycle.addObserver(CallbackObserver(ShareAppAction(this, 1), lifecycle))
        }

        adsViewModel.stateFlow
            .launchWhenState(this, Lifecycle.State.RESUMED) { }

        adsViewModel.messages
            .launchWhenState(this, Lifecycle.State.RESUMED) { }

        // Registered in onCreate because result launchers must be registered before the activity
        // is STARTED; the events flow below launches intents through it.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

        eventViewModel.events
            .launchWhenState(this, Lifecycle.State.RESUMED) { launcher.launch(it) }
        eventViewModel.dialog.subscribe(this) { }
        eventViewModel.error.subscribe(this) { }

        stateHolder.state.subscribe(this) { }
    }

    /**
     * Replaces the current screen and adds to the back stack so back returns to the previous one;
     * the set is copied into an ArrayList because bundleOf needs a type a Bundle can store.
     */
    override fun openContactData(dataIds: Set<Long>) {
        supportFragmentManager.commit {
            replace(R.id.mainContainer, ShareTextFragment().apply {
                arguments = bundleOf("dataIds" to ArrayList(dataIds))
            })
            addToBackStack(null)
        }
    }

    /**
     * Same navigation pattern as openContactData, without arguments.
     */
    override fun openSettings() {
        supportFragmentManager.commit {
            replace(R.id.mainContainer, SettingsFragment())
            addToBackStack(null)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // super runs first, so outState already holds everything the framework and fragments saved
        // before its size is measured.
        super.onSaveInstanceState(outState)

        with(component.stateDelegate) {
            val bundleData = Parcel.obtain().let { parcel ->
                parcel.writeBundle(outState)
                val data = parcel.marshall()
                parcel.recycle()
                data
            }
            // Example: with maxSize 500000 bytes, a 600000-byte bundle is cleared and written to
            // disk, leaving only the state id for onCreate to read back.
            if (bundleData.size > maxSize) {
                Log.d(
                    "SavedStateDelegate",
                    "Bundle size is ${bundleData.size / 1024} kb, saving to disk"
                )

                // Keep the state on disk instead of in the bundle
                outState.clear()

                try {
                    with(storage) {
                        val myPid = android.os.Process.myPid()
                        // The key embeds this process id so the cleanup in onCreate can tell
                        // states of live processes from stale ones.
                        preferences.edit {
                            putString(
                                "tech.dravalia.common.state.SavedStateDelegate.state[pid$myPid]:$stateId",
                                Base64.encodeToString(bundleData, Base64.DEFAULT)
                            )
                        }
                        outState.putString("tech.dravalia.common.state.SavedStateDelegate.savedStateId", stateId)
                    }
                } catch (outOfMemory: OutOfMemoryError) {
                    context.applicationContext.let {
                        Toast.makeText(
                            it,
                            it.getString(R.string.save_state_oom),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }
}

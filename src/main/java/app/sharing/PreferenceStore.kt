/*
 * Joins the billing client's live purchased flow with a flag kept in shared preferences.
 * isWithinLimit reads the flow's current value on each call, while limitReached is read from and
 * written to preferences on every access.
 */
package app.sharing

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import androidx.core.content.edit
import billing.BillingClient
import billing.PreferencesNavigator
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.StateFlow

/**
 * The premium state, as billing reports it, and the free limit: without premium a share or an
 * export takes at most FREE_LIMIT contacts. limitReached remembers that a selection went past it.
 */
class PreferenceStore(app: Application, prefs: SharedPreferences, private val billing: BillingClient) : PreferencesNavigator {
    /** True once billing reports the premium product bought. */
    @JvmField
    val state: StateFlow<Boolean> = billing.purchased

    @JvmField
    val limitReached: ReadWriteProperty<Any?, Boolean> = object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = prefs.getBoolean(LIMIT_REACHED, false)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            // The edit extension does not commit synchronously, so readers see the new value at
            // once while the disk write may come later.
            prefs.edit { putBoolean(LIMIT_REACHED, value) }
        }
    }

    /**
     * With FREE_LIMIT 5, a count of 5 passes and 6 fails unless state.value is already true.
     */
    fun isWithinLimit(count: Int) = state.value || count <= FREE_LIMIT

    override fun purchase(activity: Activity) {
        billing.purchase(activity)
    }

    companion object companion {
        const val FREE_LIMIT = 5
        private const val LIMIT_REACHED = "app.sharing.PreferenceStore.limitReached"

        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PreferenceStore::limitReached)
    }
}

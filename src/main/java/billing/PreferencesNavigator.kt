/*
 * Extends PurchaseState with one call that starts the purchase from an activity.
 */
package billing

import android.app.Activity

/** The premium state, and the way to the store's purchase of it. */
interface PreferencesNavigator : PurchaseState {
    fun purchase(activity: Activity)
}

/*
 * Hands out the billing preference store and the purchase state.
 */
package billing

import app.sharing.PreferenceStore

/** The part of the app graph that holds the premium state. */
interface BillingHost {
    fun getBillingStore(): PreferenceStore

    fun getPurchaseState(): PurchaseState
}

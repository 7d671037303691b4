/*
 * Derives a premium flag and starts the purchase of one product from the set. The flag is true
 * once any PURCHASED purchase covers one of the products, and false until then.
 */
package billing

import android.app.Activity
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The app's products in billing: whether one of them is bought, and the purchase of it. */
class BillingClient(scope: CoroutineScope, private val repository: BillingRepository, private val products: Set<String>) {
    val purchased: StateFlow<Boolean> = repository.purchases
        .map { list -> list.any { it.purchaseState == Purchase.PurchaseState.PURCHASED && it.products.any(products::contains) } }
        .stateIn(scope, SharingStarted.Eagerly, false)

    fun purchase(activity: Activity) {
        // first() throws NoSuchElementException on an empty set; otherwise only the first product
        // in the set's iteration order is offered.
        repository.launchPurchase(activity, products.first())
    }
}

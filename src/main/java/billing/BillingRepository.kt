/*
 * Keeps the owned in-app purchases in a state flow and launches the purchase flow for one product.
 * A lifecycle observer calls startConnection on each onStart. A successful setup then queries the
 * in-app purchases and replaces the list, while a successful purchase flow appends to it. Both
 * paths go through update, which also logs when debug is set.
 */
package billing

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.android.billingclient.api.BillingClient as PlayBilling

/**
 * The app's connection to Play Billing: the in-app purchases the user owns, asked for each time
 * the app comes to the foreground, and the purchase flow of one product. With debug set it logs
 * what billing answers.
 */
class BillingRepository(app: Application, lifecycle: Lifecycle, private val debug: Boolean) :
    PurchasesUpdatedListener, BillingClientStateListener {
    private val owned = MutableStateFlow<List<Purchase>>(emptyList())
    val purchases: StateFlow<List<Purchase>> = owned

    /**
     * Because the listener is this object, every finished purchase flow arrives in
     * onPurchasesUpdated.
     */
    private val client = PlayBilling.newBuilder(app).setListener(this).enablePendingPurchases().build()

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // startConnection runs on every onStart, with no check of whether the client is
                // already connected.
                client.startConnection(this@BillingRepository)
            }
        })
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        // A failed setup leaves the list as it was, and since disconnects are ignored, nothing
        // tries again until the next onStart.
        if (result.responseCode != PlayBilling.BillingResponseCode.OK) return
        val params = QueryPurchasesParams.newBuilder().setProductType(PlayBilling.ProductType.INAPP).build()
        // The query result replaces the whole list, including any purchases appended by
        // onPurchasesUpdated.
        client.queryPurchasesAsync(params) { queried, list ->
            if (queried.responseCode == PlayBilling.BillingResponseCode.OK) update(list)
        }
    }

    override fun onBillingServiceDisconnected() {}

    /** A purchase flow ended; a cancelled or failed one changes nothing. */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (debug) Log.d(TAG, "Purchase flow ended with ${result.responseCode}")
        // New purchases are appended without removing duplicates, so a purchase already in the
        // list appears twice until the next query replaces the list.
        if (result.responseCode == PlayBilling.BillingResponseCode.OK && purchases != null) update(owned.value + purchases)
    }

    /** Opens the store's purchase of productId, once billing knows the product. */
    fun launchPurchase(activity: Activity, productId: String) {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(PlayBilling.ProductType.INAPP)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        client.queryProductDetailsAsync(params) { result, details ->
            val products = details.map { BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(it).build() }
            // If billing knows no product with that id, details is empty and nothing is launched,
            // and no error reaches the caller.
            if (result.responseCode == PlayBilling.BillingResponseCode.OK && products.isNotEmpty()) {
                client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(products).build())
            }
        }
    }

    private fun update(list: List<Purchase>) {
        if (debug) Log.d(TAG, "Owned purchases: ${list.flatMap { it.products }}")
        // Assigning value notifies collectors only when the new list isn't equal to the current
        // one.
        owned.value = list
    }

    private companion object {
        const val TAG = "BillingRepository"
    }
}

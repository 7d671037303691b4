// Stand-in for Google Play Billing (package com.android.billingclient.api), which no registry
// serves: only the members this app calls, under their real names. It answers unpaid: no purchase
// is owned, and a purchase attempt ends as if the user had cancelled it. Only a test's own call to
// BillingClient.setPaidForTest marks a product as owned. Every answer comes on the main thread.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

abstract class BillingClient {
    abstract fun startConnection(listener: BillingClientStateListener)

    abstract fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener)

    abstract fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener)

    abstract fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        /**
         * Does nothing in this stub and returns the same builder; in Play Billing it enables
         * pending purchases for the client.
         */
        fun enablePendingPurchases() = this

        fun build(): BillingClient = StandInBillingClient(checkNotNull(listener) { "Please provide a valid listener for purchases updates." })
    }

    companion object {
        internal var owned: Set<String> = emptySet()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /** For tests only: the products that count as bought from now on (none: unpaid again). */
        @JvmStatic
        fun setPaidForTest(vararg productIds: String) {
            owned = productIds.toSet()
        }
    }
}

private class StandInBillingClient(private val purchasesListener: PurchasesUpdatedListener) : BillingClient() {
    private val main = Handler(Looper.getMainLooper())

    override fun startConnection(listener: BillingClientStateListener) {
        // Always reports OK here without binding to any service, so onBillingServiceDisconnected
        // is never called; the library's connection to Google Play can fail or drop.
        main.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        // The product type in params is ignored: every id in owned comes back as purchased,
        // whereas Play Billing returns only purchases of the queried type.
        val purchases = owned.map { Purchase(listOf(it), Purchase.PurchaseState.PURCHASED) }
        main.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), purchases) }
    }

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // Every requested id gets details here, with no price or offer data; Play Billing returns
        // details only for products set up for the app.
        val details = params.products.map { ProductDetails(it.productId) }
        main.post { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), details) }
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        main.post { purchasesListener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null) }
        return BillingResult(BillingResponseCode.OK)
    }
}

class BillingResult(val responseCode: Int)

class Purchase(val products: List<String>, val purchaseState: Int) {
    object PurchaseState {
        const val PURCHASED = 1
    }
}

class ProductDetails(val productId: String)

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)

    fun onBillingServiceDisconnected() {}
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(result: BillingResult, details: List<ProductDetails>)
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var productType = ""

        fun setProductType(type: String) = apply { productType = type }

        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val products: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var productId = ""
            private var productType = ""

            fun setProductId(id: String) = apply { productId = id }

            fun setProductType(type: String) = apply { productType = type }

            fun build() = Product(productId, productType)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var products: List<Product> = emptyList()

        fun setProductList(list: List<Product>) = apply { products = list }

        fun build() = QueryProductDetailsParams(products)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val products: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails) {
        class Builder internal constructor() {
            private var details: ProductDetails? = null

            fun setProductDetails(details: ProductDetails) = apply { this.details = details }

            fun build() = ProductDetailsParams(checkNotNull(details))
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var products: List<ProductDetailsParams> = emptyList()

        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { products = list }

        fun build() = BillingFlowParams(products)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

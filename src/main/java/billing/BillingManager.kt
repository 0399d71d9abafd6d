/*
 * The manager runs as a chain of asynchronous callbacks on one BillingClient. connect() starts the
 * connection, and onBillingSetupFinished then either queries product details, with restore()
 * handed on for the owned-purchase query, or reports failure. Purchases from buying and from
 * restoring both pass through owned(), which acknowledges them and posts the result. Every result
 * meant for listeners is posted to the main thread through a main-looper Handler. The manager is
 * itself the client's purchase and connection listener, and buy() needs a finished connection.
 */
package billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.g_2
import androidx.navigation.k_2
import app.muslim.adapter.TaskRunnable
import app.surface.DispatchingCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import downloader.DownloadCallback
import eventstore.TaskDispatcher

/**
 * The app's purchase wrapper over the billing library: it connects to the store, reads the
 * details of its products (the prices reach the listeners), buys one and reports what the user
 * owns. Only a purchase the store reports makes a product owned; where no store can be reached
 * the connection listeners hear so and nothing is bought.
 */
class BillingManager(context: Context, private val productIds: List<String>) :
    PurchaseListeners(), PurchasesUpdatedListener, BillingClientStateListener {

    @JvmField
    val productDetailsMap = LinkedHashMap<String, ProductDetails>()

    /** Told whether the store answered (true) or not, with the billing response code. */
    @JvmField
    val connectionListeners = ArrayList<(Boolean, Int) -> Unit>()

    /**
     * Built on the application context, so the client holds no activity. Pending one-time
     * purchases are allowed, and owned() ignores them until they are paid.
     */
    private val client = BillingClient.newBuilder(context.applicationContext)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    fun connect() = client.startConnection(this)

    /**
     * Once ended, the client must connect again before any further queries.
     */
    fun end() = client.endConnection()

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // the prices first, then what the user owns already (bought before this install)
            client.queryProductDetailsAsync(detailsParams(productIds), DispatchingCallback(0, this, DownloadCallback { restore() }))
        } else {
            logError("onBillingSetupFinished: " + billingResult.debugMessage)
            // The failure is reported as false together with the store's response code.
            Handler(Looper.getMainLooper()).post(ResponseNotifier(this, false, billingResult.responseCode))
        }
    }

    override fun onBillingServiceDisconnected() {
        // Reported as false with SERVICE_DISCONNECTED; nothing in this class reconnects.
        Handler(Looper.getMainLooper()).post(ResponseNotifier(this, false, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED))
    }

    /** Buys one product: its details are read, then the store's purchase screen opens (k_2 kind 4). */
    fun buy(activity: Activity, productId: String) {
        client.queryProductDetailsAsync(detailsParams(listOf(productId)), TaskDispatcher(this, k_2(this, activity, null, 4), productId, 3))
    }

    fun launch(activity: Activity, productDetails: ProductDetails) {
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()
        // The purchase screen is launched for that single product.
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product)).build())
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // An OK result with a null list falls through to the branch below.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.forEach { owned(it, false) }
        } else {
            // cancelled or failed: the listeners hear of it, nothing is owned
            val purchaseInfo = purchases?.firstOrNull()?.let { toPurchaseInfo(it) }
            // When the store sends no purchase, for example on a cancel, purchaseInfo is null and
            // only the response code is posted.
            Handler(Looper.getMainLooper()).post(TaskRunnable(this, purchaseInfo, billingResult.responseCode))
        }
    }

    private fun restore() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        client.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) purchases.forEach { owned(it, true) }
        }
    }

    private fun owned(purchase: Purchase, restored: Boolean) {
        // a pending purchase is not paid yet
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // Only purchases not yet acknowledged are acknowledged; the result arrives later and is
        // only logged.
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            client.acknowledgePurchase(params) {
                if (it.responseCode != BillingClient.BillingResponseCode.OK) logError("acknowledgePurchase: " + it.debugMessage)
            }
        }
        // Posted without waiting for the acknowledgement, together with whether the purchase came
        // from restore().
        Handler(Looper.getMainLooper()).post(g_2(this, toPurchaseInfo(purchase), restored, 2))
    }

    private fun detailsParams(ids: List<String>) = QueryProductDetailsParams.newBuilder().setProductList(ids.map {
        // Every product is queried as an in-app product.
        QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.INAPP).build()
    }).build()

    fun logError(message: String) {
        Log.e("GoogleBillingService", message)
    }

    companion object {
        @JvmStatic
        fun toPurchaseInfo(purchase: Purchase) = PurchaseInfo(purchase.products.firstOrNull() ?: "", purchase.purchaseToken, purchase.orderId)
    }
}

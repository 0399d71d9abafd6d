/*
 * Three callbacks: a price map keyed by string, then single purchases, either new or already
 * owned.
 */
package purchase

import billing.ProductInfo
import billing.PurchaseInfo

/** Hears from the purchase wrapper about products: their prices and what was bought or is owned. */
interface PurchaseCallback {
    fun onPricesUpdated(prices: Map<String, ProductInfo>)

    fun onProductPurchased(purchase: PurchaseInfo)

    fun onProductRestored(purchase: PurchaseInfo)
}

/*
 * One callback only, a price map keyed by string.
 */
package purchase

import billing.ProductInfo

/** Hears from the purchase wrapper about subscriptions: their prices. */
interface PurchaseObserver {
    fun onPricesUpdated(prices: Map<String, ProductInfo>)
}

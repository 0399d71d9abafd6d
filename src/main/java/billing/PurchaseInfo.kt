package billing

/** A purchase the store reported: the product bought, its token and order id. */
data class PurchaseInfo(val productId: String, val purchaseToken: String, val orderId: String?)

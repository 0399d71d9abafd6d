/*
 * Two shared, mutable listener lists; because the class is open, any subclass inherits both lists.
 */
package billing

import purchase.PurchaseCallback
import purchase.PurchaseObserver

/** Who hears from the purchase wrapper: callbacks about products, observers about subscriptions. */
open class PurchaseListeners {
    @JvmField
    val callbacks = ArrayList<PurchaseCallback>()

    @JvmField
    val observers = ArrayList<PurchaseObserver>()
}

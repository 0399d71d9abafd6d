/*
 * Delivers one purchase event to every callback registered on the billing manager, in the list's
 * order.
 */
package androidx.fragment.app;

import billing.BillingManager;
import billing.PurchaseInfo;
import purchase.PurchaseCallback;

/**
 * Kind 2: a product is owned (first the purchase wrapper, second the purchase, third true when it
 * was bought before and is only restored): each product listener hears of it on the main thread.
 */
public final class g_2 implements Runnable {
	public final Object first;
	public final Object second;
	public final boolean third;
	public final int kind;

	public g_2(Object first, Object second, boolean third, int kind) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.kind = kind;
	}

	@Override
	public final void run() {
		// The fields are untyped, so these casts set the contract: first must be a BillingManager
		// and second a PurchaseInfo, or run throws ClassCastException.
		BillingManager billingManager = (BillingManager) this.first;
		PurchaseInfo purchaseInfo = (PurchaseInfo) this.second;
		for (PurchaseCallback callback : billingManager.callbacks) {
			// third is fixed per instance, so every callback hears the same event.
			if (this.third) {
				callback.onProductRestored(purchaseInfo);
			} else {
				callback.onProductPurchased(purchaseInfo);
			}
		}
	}
}

/*
 * Shows the VIP offer and runs one purchase through a BillingManager. onCreateView either shows
 * the owned state at once, or creates a manager for the VIP product, registers this fragment as
 * its purchase callback and adds a connection listener, wires Buy to the purchase flow and
 * connects. The manager reports prices and purchases back through the callback methods, which
 * touch the views only while the binding still exists. onDestroyView ends the manager and drops
 * the binding, so late callbacks do nothing.
 */
package u6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.obbefen.muslim.R
import app.obbefen.muslim.databinding.FragmentBuyBinding
import billing.BillingManager
import billing.ProductInfo
import billing.PurchaseInfo
import com.pixplicity.easyprefs.library.Prefs
import purchase.PurchaseCallback

/**
 * The VIP offer, shown by the Buy button and where a feature is for buyers only (vip_bool false).
 * It asks the store for the VIP product's price; Buy opens the store's purchase flow. Only a
 * purchase the store reports (bought now, or before and restored) sets vip_bool.
 */
class VipDialogFragment : DialogFragment(), PurchaseCallback {
    private var binding: FragmentBuyBinding? = null
    var billingManager: BillingManager? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBuyBinding.inflate(inflater, container, false)
        this.binding = binding
        // buyBtnZ only closes the dialog, in both the owned state and the offer state.
        binding.buyBtnZ.setOnClickListener { dismiss() }
        // An owner gets the owned layout and no store connection at all, so billingManager stays
        // null.
        if (Prefs.getBoolean("vip_bool", false)) {
            showVip()
            return binding.root
        }
        binding.vipLayout.visibility = View.GONE
        val manager = BillingManager(requireContext(), listOf(VIP_PRODUCT))
        manager.callbacks.add(this)
        // A failed connection hides the spinner and replaces the price text; it reads this.binding
        // rather than the local, so it does nothing once the view is gone.
        manager.connectionListeners.add { connected, _ ->
            if (!connected) {
                this.binding?.buyProgress?.visibility = View.GONE
                this.binding?.textPay?.setText(R.string.vip_store_unavailable)
            }
        }
        billingManager = manager
        // Buy always asks for the VIP product; the outcome arrives later through the callback
        // methods below.
        binding.buyBtn.setOnClickListener { manager.buy(requireActivity(), VIP_PRODUCT) }
        manager.connect()
        return binding.root
    }

    override fun onPricesUpdated(prices: Map<String, ProductInfo>) {
        val binding = binding ?: return
        binding.buyProgress.visibility = View.GONE
        // Takes the first offer and its first pricing phase; if any step is missing or empty, the
        // spinner is still hidden and the text keeps what it had.
        prices[VIP_PRODUCT]?.offers?.firstOrNull()?.pricingPhases?.firstOrNull()?.let { binding.textPay.text = it.formattedPrice }
    }

    override fun onProductPurchased(purchase: PurchaseInfo) = owned(purchase)

    override fun onProductRestored(purchase: PurchaseInfo) = owned(purchase)

    private fun owned(purchase: PurchaseInfo) {
        // Purchases of any other product id are ignored, so only the VIP id sets the flag.
        if (purchase.productId != VIP_PRODUCT) return
        Prefs.putBoolean("vip_bool", true)
        showVip()
    }

    private fun showVip() {
        val binding = binding ?: return
        binding.BuyLayout.visibility = View.GONE
        binding.buyBtn.visibility = View.GONE
        binding.vipLayout.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // The store connection ends with the view, so a reopened dialog builds a new manager.
        billingManager?.end()
        billingManager = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        // the store's id of the VIP product
        const val VIP_PRODUCT = "vip"
    }
}

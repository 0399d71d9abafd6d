package u6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.obbefen.muslim.databinding.FragmentBuyBinding

/**
 * The VIP offer, shown where a feature is for buyers only (vip_bool false). The purchase itself
 * belongs to the billing flow; until a purchase is confirmed, nothing here sets vip_bool.
 */
class VipDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBuyBinding.inflate(inflater, container, false)
        binding.buyProgress.visibility = View.GONE
        binding.buyBtnZ.setOnClickListener { dismiss() }
        return binding.root
    }
}

package app.shorts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.obbefen.muslim.databinding.FragmentShortBinding

/**
 * One page of the Quran shorts: the verses from startId (argument "FRG") on, extraCount more
 * ("number"), under the sura title ("title").
 */
class ShortFragment : Fragment() {
    @JvmField var startId = 0
    @JvmField var extraCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentShortBinding.inflate(inflater, container, false)
        startId = requireArguments().getInt("FRG")
        extraCount = requireArguments().getInt("number")
        binding.txtTitle.text = requireArguments().getString("title")
        return binding.root
    }
}

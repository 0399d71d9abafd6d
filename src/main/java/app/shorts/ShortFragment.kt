package app.shorts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.obbefen.muslim.databinding.FragmentShortBinding
import java.util.concurrent.Executors

/**
 * One page of the Quran shorts: the verses from startId (argument "FRG") on, extraCount more
 * ("number"), under the sura title ("title"). ShortsLoader reads them off the main thread: a
 * single verse (mode 0, ShortsViewUpdater) or the range (ShortsTextUpdater), into the Arabic text,
 * the translation and the "<sura> <first> - <last>" line.
 */
class ShortFragment : Fragment() {
    @JvmField var startId = 0
    @JvmField var extraCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentShortBinding.inflate(inflater, container, false)
        startId = requireArguments().getInt("FRG")
        extraCount = requireArguments().getInt("number")
        binding.txtTitle.text = requireArguments().getString("title")
        val mode = if (extraCount == 0) 0 else 1
        Executors.newSingleThreadExecutor().execute(ShortsLoader(this, binding.txtContent, binding.txt2, binding.txt3, mode))
        return binding.root
    }
}

/*
 * Shows one zekr page. onCreate takes the id from the EXTRA_ID argument, and onCreateView inflates
 * five text views, hides them and hands them to background tasks while applying the font,
 * screen-on and text-size preferences. Each background task runs on its own new single-thread
 * executor, so the view is returned before any text is loaded. The view is returned only when
 * every preferences lookup succeeds; otherwise the failure is logged and null is returned, leaving
 * the fragment without a view.
 */
package listeners

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.obbefen.muslim.R
import com.pixplicity.easyprefs.library.Prefs
import a2.TranslationTask
import logging.Logger2
import androidx.core.content.res.ResourcesCompat
import listeners.UiTaskRunnable
import java.util.concurrent.Executors

class ZekrPageFragment : Fragment() {
    /**
     * Exposed as a plain Java field. It defaults to 1 when there are no arguments or no EXTRA_ID.
     */
    @JvmField
    var zekrId: Int? = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("title", "")
            zekrId = it.getInt("EXTRA_ID", 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: View = inflater.inflate(R.layout.fragment_zekr_page, container, false)
        val txt1 = root.findViewById<TextView>(R.id.txt1)!!
        val txt2 = root.findViewById<TextView>(R.id.txt2)!!
        val txt3 = root.findViewById<TextView>(R.id.txt3)!!
        val txt4 = root.findViewById<TextView>(R.id.txt4)!!
        val txt5 = root.findViewById<TextView>(R.id.txt5)!!
        txt1.setVisibility(View.GONE)
        txt2.setVisibility(View.GONE)
        txt3.setVisibility(View.GONE)
        txt4.setVisibility(View.GONE)
        txt5.setVisibility(View.GONE)
        Executors.newSingleThreadExecutor().execute(UiTaskRunnable(this, txt1, txt2, txt3, txt4, 0))
        val prefs = Prefs.getPreferences()
        if (prefs != null) {
            // Any language code containing ar, such as ar or ar-EG, skips the translation task. No
            // other task here is given txt5, so it stays hidden.
            val locale = prefs.getString("language_code", "en")!!
            // The extra text is only loaded for non-Arabic locales
            if (!locale.contains("ar")) Executors.newSingleThreadExecutor()
                .execute(TranslationTask(2, this, txt5))
            val context = requireContext()
            val prefs1 = Prefs.getPreferences()
            if (prefs1 != null) {
                val font_family = prefs1.getInt("font_family_zekr", 0)
                val typeface: Typeface?
                typeface = when (font_family) {
                    0 -> ResourcesCompat.getFont(context, R.font.kitab)
                    1 -> ResourcesCompat.getFont(context, R.font.amiri)
                    2 -> ResourcesCompat.getFont(context, R.font.alqalam)
                    3 -> ResourcesCompat.getFont(context, R.font.lateef)
                    4 -> ResourcesCompat.getFont(context, R.font.me_quran)
                    else -> ResourcesCompat.getFont(context, R.font.kitab)
                }
                txt2.typeface = typeface
                val prefs2 = Prefs.getPreferences()
                if (prefs2 != null) {
                    // The flag is set on the activity's window, not on this fragment, so it stays
                    // in effect for the whole activity until something clears it.
                    if (prefs2.getBoolean("new_save_noor", true)) requireActivity().window.addFlags(
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    )
                    else requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    val prefs3 = Prefs.getPreferences()
                    if (prefs3 != null) {
                        val value = prefs3.getInt("new_size_text", 8).toFloat()
                        // With the default of 8, txt2 gets 22 and the other four get 16. Each step
                        // of the stored value adds one to both sizes.
                        val size = 8 + value
                        txt1.textSize = size
                        txt2.textSize = value + 14
                        txt3.textSize = size
                        txt4.textSize = size
                        txt5.textSize = size
                        return root
                    } else Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                } else Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            } else Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
        } else Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
        return null
    }
}

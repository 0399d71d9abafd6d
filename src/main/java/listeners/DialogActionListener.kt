/*
 * Handles dialog button clicks, with type choosing the action and a, b and c cast to what that
 * action needs. Type 0 saves the font index held in an IntRef and reattaches the pager's adapter.
 * Type 1 and any other value pass a context and a string to one of two downloaders. A mismatched
 * argument fails with ClassCastException only when the button is pressed.
 */
package listeners

import android.content.Context
import android.content.DialogInterface
import androidx.viewpager2.widget.ViewPager2
import com.pixplicity.easyprefs.library.Prefs
import ui.ZekrPagerAdapter
import app.download2.ZikrDownloader
import logging.Logger2
import app.downloader.Downloader
import kotlin.jvm.internal.Ref

class DialogActionListener(private val a : Any, private val b : Any, private val c : Any, private val type : Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, which: Int) {
        when(type)
        {
            0 -> {
                val holder = a as Ref.IntRef
                val d = b as ViewPager2
                val adapter = c as ZekrPagerAdapter
                val font: Int = holder.element
                val prefs = Prefs.getPreferences()
                if (prefs != null){
                    val edit = prefs.edit()
                    edit.putInt("font_family_zekr", font)
                    edit.apply()
                    // Re-setting the adapter makes ViewPager2 rebuild its pages, so they pick up
                    // the font just stored.
                    d.adapter = adapter
                }else{
                    Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                }
            }

            1 -> {
                (a as ZikrDownloader).download(b as Context, c as String)
            }

            else -> {
                (a as Downloader).downloadFont(b as Context, c as String)
            }
        }
    }

}

/*
 * Handles a click on one of the options in AzanActivity. The index given at construction picks
 * which check view and preference key toggleCheck receives, and any index outside 0 to 4 shares
 * the text instead.
 */
package app.azan.ui2

import android.content.Intent
import android.view.View

import app.obbefen.muslim.R
import app.obbefen.muslim.ui.home.azan.AzanActivity

class AzanOptionClickListener(
    val activity: AzanActivity,
    val text: String,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // From index 1 on, the check number is one above the index, so index 1 uses check2 and
        // "_check_2", and no index uses check1.
        when (index) {
            0 -> activity.toggleCheck(activity.binding.check0, "_check_0", text)
            1 -> activity.toggleCheck(activity.binding.check2, "_check_2", text)
            2 -> activity.toggleCheck(activity.binding.check3, "_check_3", text)
            3 -> activity.toggleCheck(activity.binding.check4, "_check_4", text)
            4 -> activity.toggleCheck(activity.binding.check5, "_check_5", text)
            else -> {
                val subject: String = activity.getString(R.string.title_quran)
                // The body is the text, a blank line, then a store link built from this app's
                // package name.
                val body = """$text${"\n\nDownload: https://play.google.com/store/apps/details?id="}${activity.packageName}"""
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                sharingIntent.putExtra(Intent.EXTRA_TEXT, body)
                // The chooser lets the user pick which app receives the shared text.
                activity.startActivity(Intent.createChooser(sharingIntent, "share"))
            }
        }
    }
}

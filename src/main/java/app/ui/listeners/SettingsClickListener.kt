/*
 * Routes clicks on settings rows to an action chosen by the integer type given at construction:
 * opening web pages through the fragment, composing mail, picking the theme, opening the store
 * listing, sharing the app or showing a notification settings sheet. Each click rebuilds what it
 * needs from the fragment, so the fragment must be attached when a click arrives. Values 0 to 13
 * are handled one by one, and any other value, negatives included, falls to the notification
 * sheet.
 */
package app.ui.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.net.toUri
import app.download2.NoOpDialogClickListener
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.menu.SettingsFragment
import app.sheet.BaseDialog
import com.bumptech.glide.e_2
import com.google.android.exoplayer2.ui.m_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import listeners.IndexSelectListener
import logging.Logger2
import notifications.NotificationCardClickListener
import com.pixplicity.easyprefs.library.Prefs

class SettingsClickListener(
    private val fragment: SettingsFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {

            0 -> {
                e_2.a(fragment.requireActivity(), true)
            }

            1 -> {
                fragment.openUrl("https://app-site.example/")
            }

            2 -> {
                // Builds a mail intent with the support address, a subject and an empty body; a
                // chooser lets the user pick the mail app.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = "mailto:".toUri()
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app-site.example"))
                    putExtra(Intent.EXTRA_SUBJECT, "iMuslim")
                    putExtra(Intent.EXTRA_TEXT, "")
                }
                try {
                    fragment.startActivity(Intent.createChooser(intent, "send mail"))
                } catch (e: ActivityNotFoundException) {
                    // When no app can handle the intent, the exception is caught and a short toast
                    // is shown instead of crashing.
                    Toast.makeText(
                        fragment.requireActivity(),
                        "first install Gmail app",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            3 -> fragment.openUrl("https://app-site.example/privacy/imuslim/policy.txt")

            4 -> fragment.openUrl("https://app-site.example/privacy/imuslim/licence.txt")

            5 -> fragment.openUrl("https://www.facebook.com/examplepage")

            6 -> fragment.openUrl("https://twitter.com/examplepage")

            7 -> fragment.openUrl("https://www.instagram.com/examplepage")

            8 -> fragment.openUrl("https://t.me/examplepage")

            9 -> fragment.openUrl("https://www.youtube.com/@examplepage")

            10 -> fragment.openUrl("https://app-site.example/")

            11 -> {
            // The dialog's initially checked item is the index stored under "themez". When it is
            // unset, that index is 0, which checks the first item.
            val context = fragment.requireActivity()
            val mSingleChoiceItems = arrayOf<CharSequence>(
                context.getString(R.string.automatic),
                context.getString(R.string.lightmode),
                context.getString(R.string.darkmode)
            )
            val alertDialogBuilder = MaterialAlertDialogBuilder(
                context,
                R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
            )
            alertDialogBuilder.setTitle(context.getString(R.string.appearance))

            alertDialogBuilder.setCancelable(true)
            val pref = Prefs.getPreferences()

                if( pref !=null) {
                    val itemSelected = pref.getInt("themez", 0)
                    // The same ref goes to the item listener and to the positive button listener,
                    // so the OK button works with whatever index was last stored in it, starting
                    // from the saved one.
                    val selectedItem = Ref.IntRef()
                    selectedItem.element = itemSelected
                    alertDialogBuilder.setSingleChoiceItems(
                        mSingleChoiceItems,
                        itemSelected,
                        IndexSelectListener(selectedItem,1)
                    )
                    alertDialogBuilder.setPositiveButton(
                        context.getString(R.string.ok),
                        m_2(1, selectedItem, context)
                    )
                    alertDialogBuilder.setNegativeButton(
                        context.getString(R.string.cancelz),
                        NoOpDialogClickListener(0)
                    )

                    // show alert dialog
                    alertDialogBuilder.show()
                }else{
                    // When the Prefs preferences are null, no dialog is shown and only a log line
                    // is written.
                    Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")    
                    
                }
            }

            12 -> {
                // Tries the store app's market scheme first. If no activity accepts it, the same
                // listing opens as a web page. The toast is shown after either path.
                val uri = "market://details?id=${fragment.requireActivity().packageName}".toUri()
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY keeps the opened store screen out of the history stack once the user
                // leaves it.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "https://play.google.com/store/apps/details?id=${fragment.requireActivity().packageName}".toUri()
                        )
                    )
                }
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.requireContext().getString(R.string.rate_dialog),
                    Toast.LENGTH_LONG
                ).show()
            }

            13 -> {
                // trimIndent drops the blank first and last lines and the common indent, so the
                // download line follows blank lines and stands apart from the resource text it is
                // appended to.
                val shareBody = """
           
           
                Download: https://play.google.com/store/apps/details?id=${fragment.requireActivity().packageName}
                """.trimIndent()
                val context = fragment.requireContext()
                val shareSubText: String =fragment.requireContext().getString(R.string.share_content) + shareBody
                val shareBody2 =  Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, "share")
                    putExtra(Intent.EXTRA_TEXT, shareSubText)
                }
                // The chooser lets the user pick the app that receives the plain-text share.
                context.startActivity(
                    Intent.createChooser(shareBody2, "share")
                )
            }

            // notification settings bottom sheet
            else -> {

                // The sheet's three cards each get a NotificationCardClickListener, with indices
                // 0, 1 and 2. The !! calls throw if the layout lacks one of the card ids.
                val context = fragment.requireContext()
                val dialog = BaseDialog(context)

                dialog.setContentView(R.layout.bottom_notifha)

                dialog.findViewById<CardView>(R.id.card_rate)!!
                    .setOnClickListener(NotificationCardClickListener(context, 0))

                dialog.findViewById<CardView>(R.id.card_battery)!!
                    .setOnClickListener(NotificationCardClickListener(context, 1))

                dialog.findViewById<CardView>(R.id.card_sound)!!
                    .setOnClickListener(NotificationCardClickListener(context, 2))

                dialog.show()

            }
        }
    }
}

/*
 * Two dialog click listeners: the first writes the clicked index, and the entries at that index of
 * two parallel arrays, into shared refs; the second starts an audio download on the fragment with
 * values fixed at construction, whatever button was pressed.
 */
package app.ui.listeners

import android.content.Context
import android.content.DialogInterface
import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text
import kotlin.jvm.internal.Ref

class DialogChoiceListener
    (
    private val objectRef: Ref.ObjectRef<String>,
    private val jsonLinks: Array<String>,
    private val link: Ref.ObjectRef<String>,
    private val m_jsonphone: Array<String>,
    private val selectedIndex: Ref.IntRef
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The clicked index reads both arrays, so each must have at least as many entries as the
        // dialog has items.
        objectRef.element = jsonLinks [which]
        link.element = m_jsonphone [which]
        selectedIndex.element = which
    }
}

class MyDialogClickListener (private val fragmentQuranText: Fragment_quran_text,
                                     private val context: Context,
                                     private val str: String,
                                     private val jsonarLinks: String,
                                     private val phone: String): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragmentQuranText.downloadAudio (context, str, jsonarLinks, phone)
    }
}

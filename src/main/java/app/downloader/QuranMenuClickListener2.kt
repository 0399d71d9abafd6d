/*
 * Opens one of two dialogs when a Quran text menu item is clicked, depending on the kind fixed at
 * construction. Kind 0 opens a single-choice font dialog whose first choice comes from the stored
 * "font_family_newz" index. Any other kind opens a list dialog filled from the
 * "list_translate_new" table of "quran_v12.db". Both paths need Prefs to be built first; when
 * Prefs.getPreferences() returns null they only report through Logger2 and show nothing. The font
 * dialog shares one IntRef between its choice listener and its save listener, and the list dialog
 * scrolls near the stored "tafsir_dbnew_number" and hands dismissal to QuranDismissListener.
 */
package app.downloader

import app.muslim.adapter.MuslimListAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text
import app.download2.NoOpDialogClickListener
import app.download.db.DatabaseHelper
import logging.Logger2
import com.pixplicity.easyprefs.library.Prefs
import quran.QuranVerse
import listeners.IndexSelectListener
import app.sheet.BaseDialog

/**
 * Picks its dialog only by kind, and the two constructors set kind from the order of their
 * parameters alone.
 */
class QuranMenuClickListener2 : View.OnClickListener {
    val kind: Int
    val context: Context
    val fragment: Fragment_quran_text

    /**
     * Context first, then fragment: builds the font dialog listener, kind 0.
     */
    constructor(context: Context, fragment: Fragment_quran_text) {
        kind = 0
        this.context = context
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        when(kind){
            0 -> {
                val s: MaterialAlertDialogBuilder
                val Ts = Prefs.getPreferences()
                if (Ts != null) {
                    Ts.getInt(
                        "font_family_newz",
                        0
                    )

                    // The position chosen in this list is the stored font index, so 0 to 5 here
                    // are the values QuranTaskRunnable tests: 0, 1 and 2 each pick their own verse
                    // table, and 3 to 5 all fall to its else table.
                    val itemValue6 =
                        arrayOf<String>(
                            "Font Me Quran",
                            "Font UsmanTaha (Real Quran)",
                            "Font Indo Pak",
                            "Font Hafs",
                            "Font Naskh",
                            "Font Scheherazade"
                        )

                    s = MaterialAlertDialogBuilder(
                        context, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
                    )
                    s.setTitle(fragment.getString(R.string.font))
                    s.setCancelable(true)
                    val Ts2 = Prefs.getPreferences()
                    if (Ts2 != null) {
                        // Defaults to 0, so with nothing saved the first label starts checked.
                        val checkedItem: Int =
                            Ts2.getInt("font_family_newz", 0)
                        // One mutable holder goes to both the choice listener and the save
                        // button's listener, so they work on the same IntRef; it starts at 0, not
                        // at checkedItem.
                        val selectedFont =
                            kotlin.jvm.internal.Ref.IntRef()
                        s.setSingleChoiceItems(itemValue6, checkedItem, IndexSelectListener(selectedFont, 2))
                        s.setPositiveButton(
                            fragment.getString(R.string.save),
                            com.google.android.exoplayer2.ui.m_2(
                                3, selectedFont, fragment
                            )
                        )
                        // Cancel uses NoOpDialogClickListener; with setCancelable(true) a back
                        // press also closes the dialog.
                        s.setNegativeButton(
                            fragment.getString(R.string.cancelz),
                            NoOpDialogClickListener(0)
                        )
                        s.show()
                    } else {
                        Logger2.report("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                    }
                } else {
                    Logger2.report("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                }
            }

            else -> {
                val dialog = BaseDialog(
                    context
                )

                // The layout must hold a RecyclerView with id recyclerview, or the !! below
                // throws.
                dialog.setContentView(R.layout.fragment_list)
                val recyc_ = dialog.findViewById<View>(R.id.recyclerview)!! as RecyclerView
                val Ts = Prefs.getPreferences()
                if (Ts != null) {
                    // Empty when nothing is saved; it is passed unchanged to MuslimListAdapter.
                    val fontNewzStr: String = Ts.getString(
                        "tafsir_dbnew",
                        ""
                    )!!
                    val Ts2 = Prefs.getPreferences()
                    if (Ts2 != null) {
                        // Defaults to 0 and is used only to pick the starting scroll position.
                        val aayatoTafseerNumber: Int =
                            Ts2.getInt("tafsir_dbnew_number", 0)


                        val columnsToRetrieve = arrayOf(
                            "id",
                            "title",
                            "img_adrs",
                            "content",
                            "more"
                        )

                        // Opened on every click and closed once the rows are copied into
                        // QuranVerse objects, so the adapter gets plain objects, not a live
                        // cursor.
                        val db_7 = DatabaseHelper(
                            fragment.requireContext(),
                            "quran_v12.db",
                            null,
                            12,
                            12
                        )
                        val database_7 = db_7.writableDatabase
                        // Reads every row with the five columns above, ordered by title, with no
                        // selection.
                        val cursor_7 = database_7.query(
                            "list_translate_new",
                            columnsToRetrieve,
                            null,
                            null,
                            null,
                            null,
                            "title"
                        )
                        var label_7: QuranVerse
                        val quranList_7: ArrayList<QuranVerse> = ArrayList()

                        // With no rows the list stays empty and the dialog opens with nothing in
                        // it.
                        if (cursor_7.count > 0) {
                            while (cursor_7.moveToNext()) {
                                label_7 = QuranVerse()

                                label_7.id = cursor_7.getInt(cursor_7.getColumnIndexOrThrow("id"))
                                label_7.title = cursor_7.getString(cursor_7.getColumnIndexOrThrow("title"))

                                label_7.imageAddress =
                                    cursor_7.getString(cursor_7.getColumnIndexOrThrow("img_adrs"))
                                label_7.content = cursor_7.getString(cursor_7.getColumnIndexOrThrow("content"))
                                label_7.more = cursor_7.getString(cursor_7.getColumnIndexOrThrow("more"))

                                quranList_7.add(label_7)
                            }
                        }

                        db_7.close()

                        recyc_.setLayoutManager(LinearLayoutManager(context))
                        recyc_.adapter = MuslimListAdapter(
                            context,
                            quranList_7,
                            fontNewzStr,
                            AudioPlayer(dialog)
                        )

                        // Scrolls two rows before the stored number: a stored 10 scrolls to
                        // position 8.
                        recyc_.scrollToPosition(
                            (aayatoTafseerNumber - 2)
                        )
                        dialog.setOnDismissListener(QuranDismissListener(fragment, 2))
                        dialog.show()
                    } else {
                        Logger2.report("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                    }
                } else {
                    Logger2.report("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                }
            }
        }
    }

    /**
     * Fragment first, then context: builds the list dialog listener, kind 1; only the order of the
     * arguments sets it apart from the other constructor.
     */
    constructor(fragment: Fragment_quran_text, context: Context) {
        kind = 1
        this.fragment = fragment
        this.context = context
    }
}

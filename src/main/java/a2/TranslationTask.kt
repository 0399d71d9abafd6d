/*
 * Built on the main thread from a fragment and a target view, run on a worker, then handed back:
 * the worker opens its own DatabaseHelper, reads at most one translation cell, closes the cursor
 * and the helper, and posts a main-thread step only when the text is non-empty.
 */
package a2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.download.db.DatabaseHelper
import listeners.ZekrPageFragment

/**
 * Kind 2: the translation of a zekr page, for readers whose language is not Arabic. Runs on an
 * executor: reads the row of the page's zekr from the `translate` table (title, txt, id) of
 * azkar_v12.db, then shows its text in the view on the main thread. A zekr without a translation
 * leaves the view hidden.
 */
class TranslationTask(private val kind: Int, private val fragment: ZekrPageFragment, private val view: TextView) : Runnable {
    // taken on the main thread, where the task is made
    private val context = fragment.requireContext().applicationContext
    private val zekrId = fragment.zekrId

    override fun run() {
        val helper = DatabaseHelper(context, "azkar_v12.db", null, 12, 16)
        val cursor = helper.readableDatabase.query("translate", arrayOf("txt"), "id = ?", arrayOf(zekrId.toString()), null, null, null)
        // Only the first matching row is used; no row leaves text null, which the check below
        // treats like an empty translation.
        val text = if (cursor.moveToFirst()) cursor.getString(0) else null
        cursor.close()
        helper.close()
        if (text.isNullOrEmpty()) return
        // The view is changed on the main looper, since the worker thread must not touch it.
        Handler(Looper.getMainLooper()).post {
            view.text = text
            view.visibility = View.VISIBLE
        }
    }
}

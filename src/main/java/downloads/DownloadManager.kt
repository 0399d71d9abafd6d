/*
 * A ContextAction whose run makes the azan activity it holds read its check boxes again, so they
 * match the ticked row.
 */
package downloads

import android.content.Context
import app.obbefen.muslim.ui.home.azan.AzanActivity
import todo.ContextAction

/**
 * Runs after a row of the azan screen's checklist was ticked (kind 2): a prayer row shares its key
 * with the screen's check boxes, so they are read again.
 */
class DownloadManager(val activity: AzanActivity, val kind: Int) : ContextAction {
    override fun run(c: Context) {
        activity.setupCheckBoxes()
    }
}

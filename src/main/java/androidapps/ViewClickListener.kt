/*
 * One listener class serves two buttons; the kind fixed at construction picks the action.
 */
package androidapps

import android.content.Intent
import android.net.Uri
import android.view.View
import app.obbefen.muslim.ui.home.android.AndroidFragment

/** The Android tab's buttons, by kind: 0 Retry (loads the catalogue again), 1 the site. */
class ViewClickListener(private val fragment: AndroidFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            // Retry repeats the fragment's own fetch; requireContext throws if the fragment is no
            // longer attached.
            fragment.fetchData(fragment.requireContext())
        } else {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app-site.example/")))
        }
    }
}

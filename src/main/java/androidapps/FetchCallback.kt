/*
 * One object serves as both Volley listeners of the catalogue request; the two constructors differ
 * only in argument order. The whole array is parsed before anything changes on screen, and a parse
 * failure takes the same path as a network failure.
 */
package androidapps

import android.content.Context
import android.view.View
import adapters.HomeListAdapter
import app.obbefen.muslim.ui.home.android.AndroidFragment
import apps.AppInfo
import com.android.volley.Response
import com.android.volley.VolleyError
import org.json.JSONArray
import org.json.JSONException

/**
 * The answer to the Android tab's catalogue request: built (fragment, context) it takes the JSON
 * list of apps (package, title, content, icon) and shows it; built (context, fragment) it takes a
 * failure and shows the error view with its Retry button.
 */
class FetchCallback(
    private val fragment: AndroidFragment,
    private val context: Context
) : Response.Listener<String>, Response.ErrorListener {

    constructor(context: Context, fragment: AndroidFragment) : this(fragment, context)

    override fun onResponse(response: String) {
        // Typed as Any so it fits HomeListAdapter's item list.
        val apps = ArrayList<Any>()
        try {
            val array = JSONArray(response)
            for (i in 0 until array.length()) {
                val app = array.getJSONObject(i)
                apps.add(AppInfo(app.getString("package"), app.getString("title"), app.getString("content"), app.getString("icon")))
            }
        } catch (e: JSONException) {
            // A missing key or a non-object entry drops the whole list, not just that entry, and
            // shows the error view.
            onErrorResponse(VolleyError(e))
            return
        }
        // Kind 1 makes HomeListAdapter bind app rows.
        fragment.recyclerView.adapter = HomeListAdapter(context, 1, apps)
        fragment.progressBar.visibility = View.GONE
        fragment.recyclerView.visibility = View.VISIBLE
    }

    override fun onErrorResponse(error: VolleyError) {
        fragment.progressBar.visibility = View.GONE
        fragment.recyclerView.visibility = View.GONE
        fragment.errorView.visibility = View.VISIBLE
    }
}

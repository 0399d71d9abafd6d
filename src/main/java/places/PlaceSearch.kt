/*
 * Opens a geo intent for the query, and falls back to a web map search when no app handles it.
 */
package places

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Nearby places ("mosque", "halal"): a map search around the user, in the web map without a map app. */
object PlaceSearch {
    @JvmStatic
    fun search(context: Context, query: String) {
        // The query is URL-encoded, so "halal food" reaches the map app as one search term.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query)))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/" + Uri.encode(query))))
        }
    }
}

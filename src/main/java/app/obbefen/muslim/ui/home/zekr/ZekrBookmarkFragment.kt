/*
 * Shows a single-column list in a recycler view, with an empty-state image next to it. The loading
 * itself happens in FavoritesLoader, which receives this fragment and runs on the IO dispatcher.
 * It is launched both when the view is created and on every resume, so the list is reloaded
 * whenever the fragment returns to the foreground.
 */
package app.obbefen.muslim.ui.home.zekr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.obbefen.muslim.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import listeners.FavoritesLoader

class ZekrBookmarkFragment : Fragment() {
    lateinit var recyclerView: RecyclerView
    lateinit var emptyImage : ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View = inflater.inflate(R.layout.fragment_listha, container, false)
        recyclerView = rootView.findViewById(R.id.recyclerview)
        emptyImage = rootView.findViewById(R.id.empty_box)
        recyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // Because it is launched in the fragment's lifecycleScope, the load is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = FavoritesLoader(this, null, 0) as suspend CoroutineScope.() -> Unit)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // On the first display this runs right after the load launched in onCreateView, so two
        // loads start.
        lifecycleScope.launch(Dispatchers.IO, block = FavoritesLoader(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }
}

/*
 * Shows a list loaded by FavoritesLoader in a two-column staggered grid. onCreateView inflates the
 * layout, finds the list and empty-state views, and launches the loader on the IO dispatcher with
 * this fragment. onResume launches it again, so on first display the loader starts twice, once
 * from each callback.
 */
package app.downloader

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

import listeners.FavoritesLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class GridListFragment : Fragment() {

    /**
     * Both fields are assigned in onCreateView before the loader is launched; reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var emptyView: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root: View = inflater.inflate(R.layout.fragment_listha, container, false)
        recyclerView = root.findViewById(R.id.recyclerview)
        emptyView = root.findViewById(R.id.empty_box)


        recyclerView.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager .VERTICAL)



        lifecycleScope.launch(Dispatchers.IO, block = FavoritesLoader(this, null, 3) as suspend CoroutineScope.() -> Unit)




        return root
    }

    override fun onResume() {
        super.onResume()


        // Reruns the loader each time the fragment comes back to the foreground.
        lifecycleScope.launch(Dispatchers.IO, block = FavoritesLoader(this, null, 3) as suspend CoroutineScope.() -> Unit)
    }

}

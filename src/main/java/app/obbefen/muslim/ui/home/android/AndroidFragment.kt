/*
 * Loads a list over HTTP with Volley, showing a progress bar while loading and an error view with
 * a retry button. onCreateView binds the views, gives the retry and site buttons ViewClickListener
 * with codes 0 and 1, then starts fetchData. The Volley success and error listeners are both
 * FetchCallback instances holding this fragment and the context. The latest request is kept so
 * onDestroyView can cancel it, and the queue is stopped and dropped in onDestroy.
 */
package app.obbefen.muslim.ui.home.android

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.muslim.R
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.android.material.button.MaterialButton
import androidapps.FetchCallback
import com.android.volley.toolbox.StringRequest
import androidapps.ViewClickListener

class AndroidFragment : Fragment() {
    lateinit var recyclerView: RecyclerView

    lateinit var progressBar: ProgressBar

    lateinit var siteButton: MaterialButton

    var request: StringRequest? = null
    private var requestQueue: RequestQueue? = null
    lateinit var errorView: LinearLayout

    /**
     * Puts the views into the loading state before sending: spinner shown, list and error view
     * hidden, so a retry starts from the same state as the first load. Method 0 is Volley's GET,
     * and the two FetchCallback arguments are the success and error listeners, built with their
     * arguments in swapped order.
     */
    fun fetchData(context: Context ) {
        progressBar.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        errorView.visibility = View.GONE

        val url = "https://appcatalog.example/api/application/android.php?id=0&topic=android"
        val topicRequest = StringRequest(0, url,
            FetchCallback(this,context),
            FetchCallback(context,this)
        )
        // Each call overwrites this, so only the most recent request is cancelled in
        // onDestroyView.
        request = topicRequest

        // One request queue is built on first use and reused for every later call, including each retry.
        val queue = requestQueue ?: Volley.newRequestQueue(context).also { requestQueue = it }
        queue.add(topicRequest)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_android, container, false)


        // These lateinit fields must be set before fetchData runs below, because it changes the
        // visibility of three of them.
        progressBar = view.findViewById(R.id.progress_bar)
        recyclerView = view.findViewById(R.id.recyclerview)
        siteButton = view.findViewById(R.id.btn_site)
        errorView = view.findViewById(R.id.view_error)


        val btnError: MaterialButton = view.findViewById(R.id.btn_error)
        btnError.setOnClickListener(ViewClickListener(this, 0))


        siteButton.setOnClickListener(ViewClickListener(this, 1))

        val mainContext = requireContext()
        fetchData(mainContext)


        return view
    }
    /**
     * Cancelling stops a pending response from reaching FetchCallback after the views are gone,
     * while the queue lives on until onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        request?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the queue after stopping it means a later fetchData builds a fresh queue rather
        // than adding to a stopped one.
        requestQueue?.stop()
        requestQueue = null
    }

}

/*
 * Displays one pager page's position as a label: onCreate reads "position" and "maxsize" from the
 * arguments bundle, and onCreateView inflates the layout and writes them as "n/total", so
 * arguments must be set before creation.
 */
package z6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.obbefen.muslim.R

class TasbihFragment : Fragment() {

    var position: Int = 0
    var maxSize: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay: position 0, maxSize 1.
        arguments?.let {
            position = it.getInt("position",0)
            // The "model" argument is read but not used.
            it.getInt("model", 1)
            maxSize = it.getInt("maxsize", 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val v = inflater.inflate(R.layout.fragment_tasbih, container, false)
        val textView = v.findViewById<TextView>(R.id.txtview)
        // The position is zero-based, so position 0 with maxsize 33 shows "1/33".
        textView.text = "${(position + 1)}/$maxSize"
        return v
    }

}

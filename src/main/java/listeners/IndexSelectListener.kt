/*
 * Writes each tapped dialog index into the shared holder; every type value reaches the same
 * branch.
 */
package listeners

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class IndexSelectListener(private val holder : Ref.IntRef,private val type: Int):
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, which: Int) {
        when(type){
            else -> {
                holder.element = which
            }

        }
    }
}

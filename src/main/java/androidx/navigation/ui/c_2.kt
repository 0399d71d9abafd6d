/*
 * Adapts a plain Kotlin function to the Play services success listener by passing the task's
 * result through unchanged, null included.
 */
package androidx.navigation.ui

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result to a step of the app (kind 28: the location settings check passed). */
class c_2(val step: (Any?) -> Unit, val kind: Int) : OnSuccessListener<Any?> {
    // the name also stands for a Media3 decoder-counters event (TaskRunnable kind 22), which is never run here
    constructor(eventTime: Any?, counters: Any?) : this({}, 22)

    override fun onSuccess(result: Any?) {
        step(result)
    }
}

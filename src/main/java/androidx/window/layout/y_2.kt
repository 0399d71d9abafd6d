/*
 * Holds an a_2 reference in b; its initializer reads z_2's class name and discards it.
 */
package androidx.window.layout

object y_2 {
    init {
        z_2::class.simpleName
    }

    @JvmField
    val b: a_2 = a_2
}

package app.view

import android.view.View
import android.view.ViewGroup

import cc.p_2
import gb.o_2

/**
* Returns a Sequence<View> of the view passed, followed by the views under it in case of a ViewGroup.
* @param view The view the sequence starts with.
* @return A Sequence<View> of that view and the views under it.
*/
fun viewAndChildren(view: View): Sequence<View> = sequence {
    // The view always comes first. A view that is not a ViewGroup yields only itself.
    yield(view)

    if (view is ViewGroup) {
        yieldAll(p_2(o_2(view, 7)))
    }
}

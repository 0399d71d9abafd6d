/*
 * Shows or hides the activity's bottom navigation view and buy button whenever the navigation
 * controller reaches a new destination. Five top-level destinations keep both views visible, and
 * every other destination hides them, with an automatic transition animating the change. Only the
 * navigation view's visibility is checked before both are shown.
 */
package app.ui.nav

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

class NavDestinationListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        val binding = activity.binding
        // The five top-level branches run the same code. A new top-level screen needs its own
        // branch, or it lands in the hiding case.
        when (destination.id) {
            R.id.navigation_android -> {
                // Moving between top-level screens while the bar is already visible starts no
                // transition and leaves both views as they are.
                if (binding.navView.visibility == View.GONE) {
                    // The transition must begin before the visibility changes, so that it captures
                    // the start state and animates to the new one.
                    TransitionManager.beginDelayedTransition(binding.navView, AutoTransition())
                    binding.navView.visibility = View.VISIBLE
                    binding.btnBuy.visibility = View.VISIBLE
                }
            }
            R.id.navigation_home->{
                if (binding.navView.visibility == View.GONE) {
                    TransitionManager.beginDelayedTransition(binding.navView, AutoTransition())
                    binding.navView.visibility = View.VISIBLE
                    binding.btnBuy.visibility = View.VISIBLE
                }
            }
            R.id.navigation_menu->{
                if (binding.navView.visibility == View.GONE) {
                    TransitionManager.beginDelayedTransition(binding.navView, AutoTransition())
                    binding.navView.visibility = View.VISIBLE
                    binding.btnBuy.visibility = View.VISIBLE
                }
            }
            R.id.navigation_quran->{
                if (binding.navView.visibility == View.GONE) {
                    TransitionManager.beginDelayedTransition(binding.navView, AutoTransition())
                    binding.navView.visibility = View.VISIBLE
                    binding.btnBuy.visibility = View.VISIBLE
                }
            }
            R.id.navigation_todo->{
                if (binding.navView.visibility == View.GONE) {
                    TransitionManager.beginDelayedTransition(binding.navView, AutoTransition())
                    binding.navView.visibility = View.VISIBLE
                    binding.btnBuy.visibility = View.VISIBLE
                }
            }


            else -> {
                // Unlike the showing branches, this one has no check, so it also runs when both
                // views are already gone.
                TransitionManager.beginDelayedTransition(binding.navView, AutoTransition())
                binding.navView.visibility = View.GONE
                binding.btnBuy.visibility = View.GONE
            }
        }
    }
}

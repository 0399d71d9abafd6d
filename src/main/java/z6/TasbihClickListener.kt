package z6

import android.view.View

import app.obbefen.muslim.ui.home.tasbih.TasbihActivity

/**
 * Action values other than 0 all close the activity, so callers need no exact code for closing.
 */
class TasbihClickListener(val activity: TasbihActivity, val action: Int) : View.OnClickListener{

    override fun onClick(v: View?) {
        // Action 0 returns the pager to its first page; any other action closes the activity.
        when(action) {
            0 -> {
                activity.binding.viewPager.setCurrentItem(0)
            }
            else -> {
                activity.finish()
            }
        }
    }
}

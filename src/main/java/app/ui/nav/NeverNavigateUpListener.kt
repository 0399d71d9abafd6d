/*
 * Always returns false, telling the caller that up navigation was not handled.
 */
package app.ui.nav

import androidx.navigation.ui.AppBarConfiguration

class NeverNavigateUpListener : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return false
    }
}

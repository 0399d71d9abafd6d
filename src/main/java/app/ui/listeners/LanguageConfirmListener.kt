/*
 * Saves the chosen language to preferences, applies it as the app-wide locale and restarts the
 * activity's task so the screens are rebuilt in that language.
 */
package app.ui.listeners

import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref
import androidx.core.os.LocaleListCompat
import androidx.appcompat.app.AppCompatDelegate
import com.pixplicity.easyprefs.library.Prefs

class LanguageConfirmListener(
    private val selectedLanguageName: Ref.ObjectRef<String?>,
    private val languageName: Ref.ObjectRef<String?>,
    private val selectedItem: Ref.IntRef,
    private val requireActivity: FragmentActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        // The refs are read at click time; a null element fails the String cast here, before
        // anything is stored.
        Prefs.putString("language_name", selectedLanguageName.element as String)

        Prefs.putString("language_code", languageName.element as String)

        Prefs.putInt("language_number", selectedItem.element)

        Prefs.putBoolean("language_check", true)

        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageName.element as String))

        val intent = requireActivity.intent
        // makeRestartActivityTask relaunches the activity's component as the root of a new task,
        // clearing the existing one.
        requireActivity.startActivity(
            Intent.makeRestartActivityTask(intent?.component)
        )
    }

}

package com.bumptech.glide

import androidx.fragment.app.FragmentActivity
import app.obbefen.muslim.R
import app.ui.listeners.DialogChoiceListener
import app.ui.listeners.LanguageConfirmListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pixplicity.easyprefs.library.Prefs
import kotlin.jvm.internal.Ref

object e_2 {
    /**
     * The language chooser: one row per language the app's strings exist for. The rows start at
     * the saved language; OK saves the choice and restarts the app in it (LanguageConfirmListener).
     * From the settings (cancelable) it may be dismissed; on the first start a language must be
     * confirmed.
     */
    @JvmStatic
    fun a(activity: FragmentActivity, cancelable: Boolean) {
        val names = activity.resources.getStringArray(R.array.language_names)
        val codes = activity.resources.getStringArray(R.array.language_codes)
        val selected = Ref.IntRef()
        selected.element = codes.indexOf(Prefs.getString("language_code", codes[0])).coerceAtLeast(0)
        val name = Ref.ObjectRef<String>()
        name.element = names[selected.element]
        val code = Ref.ObjectRef<String>()
        code.element = codes[selected.element]
        @Suppress("UNCHECKED_CAST")
        MaterialAlertDialogBuilder(activity, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
            .setTitle(R.string.language)
            .setCancelable(cancelable)
            .setSingleChoiceItems(names, selected.element, DialogChoiceListener(name, names, code, codes, selected))
            .setPositiveButton(R.string.ok, LanguageConfirmListener(name as Ref.ObjectRef<String?>, code as Ref.ObjectRef<String?>, selected, activity))
            .show()
    }
}

/*
 * Click handler for the download sheet's cancel button. It deletes the given file when it exists,
 * then cancels the BottomSheetDialog held in dialogRef. The kind value selects a branch, but every
 * branch, including else, runs those same two steps, so kind does not change the outcome.
 */
package app.download2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import kotlin.jvm.internal.Ref

class CancelDownloadListener(val file : File, val dialogRef : Ref.ObjectRef<*>, val kind : Int) :View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                if (file.exists()) file.delete()
                (dialogRef.element as BottomSheetDialog).cancel()
            }

            1 -> {
                if (file.exists()) file.delete()
                (dialogRef.element as BottomSheetDialog).cancel()
            }

            2 -> {
                if (file.exists()) file.delete()
                (dialogRef.element as BottomSheetDialog).cancel()
            }

            else -> {
                if (file.exists()) file.delete()
                (dialogRef.element as BottomSheetDialog).cancel()
            }
        }
    }
}

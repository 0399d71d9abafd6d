/*
 * Deletes one file and cancels the downloader's dialog when a view is clicked.
 */
package app.downloader;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

public final class DeleteFileClickListener implements View.OnClickListener {
    public final int kind;
    public final File file;
    public final Downloader downloader;

    public DeleteFileClickListener(File file, Downloader downloader, int kind) {
        this.kind = kind;
        this.file = file;
        this.downloader = downloader;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Whatever value kind holds, a click runs the same steps: delete the file when it exists,
        // then cancel the dialog.
        switch (this.kind) {
            case 0: {
                File file = this.file;
                if (file.exists()) {
                    // The result of delete is not checked, so the dialog is cancelled even when
                    // the file could not be removed.
                    file.delete();
                }
                BottomSheetDialog baseDialog = this.downloader.dialog;
                baseDialog.cancel();
                return;
            }
            default: {
                File file = this.file;
                if (file.exists()) {
                    file.delete();
                }
                BottomSheetDialog baseDialog = this.downloader.dialog;
                baseDialog.cancel();
                return;
            }
        }
    }
}

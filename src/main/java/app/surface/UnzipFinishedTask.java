/*
 * Runs after the archive has been unzipped. It finds the database the archive should have produced
 * and records it in preferences as the selected one.
 */
package app.surface;

import android.content.Context;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;

import app.downloader.DownloadCallback;
import app.obbefen.muslim.R;

/**
 * The last step of a translation download, on the main thread: closes the progress sheet, deletes
 * the archive, and when its database came out of it, selects it and closes the translation list.
 */
public final class UnzipFinishedTask implements Runnable {
    public final DownloadCallback callback;
    public final File zipFile;
    public final String name;
    public final int position;
    public final BottomSheetDialog dialog;
    public final Context context;

    public UnzipFinishedTask(DownloadCallback callback, File zipFile, String name, int position, BottomSheetDialog dialog, Context context) {
        this.callback = callback;
        this.zipFile = zipFile;
        this.name = name;
        this.position = position;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void run() {
        // The progress dialog is closed whether the unzip succeeded or not.
        callback.dismissDialog();
        // The archive is removed in both outcomes.
        if (zipFile.exists()) zipFile.delete();
        // "tafsir_x.zip" becomes "tafsir_x.db"; every ".zip" in the name is removed, not only the
        // ending.
        String database = name.replace(".zip", "") + ".db";
        // The database is looked for next to the archive, in its parent folder.
        if (new File(zipFile.getParent(), database).exists()) {
            // The database name and its list position are saved together, so the two always
            // describe the same choice.
            Prefs.putString("tafsir_dbnew", database);
            Prefs.putInt("tafsir_dbnew_number", position);
            // A null or already hidden list dialog is skipped.
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        } else {
            // If no database came out of the archive, a toast reports an error and the selection
            // stays as it was.
            Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }
}

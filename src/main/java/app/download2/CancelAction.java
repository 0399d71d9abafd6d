/*
 * Cancel listener for a download dialog. When the dialog is cancelled, it flags the shared
 * DownloadViews task as cancelled and asks the RingSelectListener to cancel. It then removes the
 * temporary file if one exists. All four fields are fixed at construction, and every kind value
 * runs these same three steps in the same order.
 */
package app.download2;

import android.content.DialogInterface;

import download2.DownloadViews;

import app.model.RingSelectListener;

import java.io.File;

// Cancellation handler.
//
// Bound to a download task; when the dialog is canceled it marks the
// task as canceled, stops the loader and deletes the temporary file.
public final class CancelAction implements DialogInterface.OnCancelListener {
    /**
     * Kind code chosen by whoever builds the listener. Cases 0 to 3 and the default branch of
     * onCancel are identical, so any value, including an unexpected one, gives the same result.
     */
    public final int kind;
    public final DownloadViews task;
    public final RingSelectListener loader;
    public final File tempFile;

    public CancelAction(DownloadViews task, RingSelectListener loader, File tempFile, int kind) {
        this.kind = kind;
        this.task = task;
        this.loader = loader;
        this.tempFile = tempFile;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                DownloadViews vm = task;
                // The shared flag is set before the loader is cancelled, so the task is already
                // marked cancelled by the time the loader's cancel runs.
                vm.cancelled = true;
                RingSelectListener ll = loader;
                ll.cancel();
                File f = tempFile;
                // The exists check skips deletion when nothing was written to the temporary file
                // yet.
                if (f.exists()) f.delete();
                return;
            }
            case 1: {
                DownloadViews vm = task;
                vm.cancelled = true;
                RingSelectListener ll = loader;
                ll.cancel();
                File f = tempFile;
                if (f.exists()) f.delete();
                return;
            }
            case 2: {
                DownloadViews vm = task;
                vm.cancelled = true;
                RingSelectListener ll = loader;
                ll.cancel();
                File f = tempFile;
                if (f.exists()) f.delete();
                return;
            }
            case 3: {
                DownloadViews vm = task;
                vm.cancelled = true;
                RingSelectListener ll = loader;
                ll.cancel();
                File f = tempFile;
                if (f.exists()) f.delete();
                return;
            }
            default: {
                DownloadViews vm = task;
                vm.cancelled = true;
                RingSelectListener ll = loader;
                ll.cancel();
                File f = tempFile;
                if (f.exists()) f.delete();
                return;
            }
        }
    }
}

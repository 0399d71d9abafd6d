/*
 * Holds a download's arguments until the user confirms it in a dialog, so the click only has to
 * forward them to the Downloader.
 */
package app.downloader;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Confirms download by invoking the Downloader with the provided parameters.
 */
public final class ConfirmDownloadClickListener implements DialogInterface.OnClickListener {
    public final Downloader downloader;
    public final Context context;
    public final String fileUrl;
    public final BottomSheetDialog dialog;
    public final int tabIndex;

    public ConfirmDownloadClickListener(Downloader downloader, Context context, String fileUrl, BottomSheetDialog dialog, int tabIndex) {
        this.downloader = downloader;
        this.context = context;
        this.fileUrl = fileUrl;
        this.dialog = dialog;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BottomSheetDialog dialog = this.dialog;
        int tabIndex = this.tabIndex;
        // Which button was pressed is ignored; fileUrl goes in as the download name, the same slot
        // AudioPlayer fills with a name plus .zip.
        downloader.downloadTafsir(context, fileUrl, dialog, tabIndex);
    }
}

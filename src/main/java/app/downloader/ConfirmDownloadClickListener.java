package app.downloader;

import android.content.Context;
import android.content.DialogInterface;

import app.sheet.BaseDialog;

/**
 * Confirms download by invoking the Downloader with the provided parameters.
 */
public final class ConfirmDownloadClickListener implements DialogInterface.OnClickListener {
    public final Downloader downloader;
    public final Context context;
    public final String fileUrl;
    public final BaseDialog dialog;
    public final int tabIndex;

    public ConfirmDownloadClickListener(Downloader downloader, Context context, String fileUrl, BaseDialog dialog, int tabIndex) {
        this.downloader = downloader;
        this.context = context;
        this.fileUrl = fileUrl;
        this.dialog = dialog;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseDialog dialog = this.dialog;
        int tabIndex = this.tabIndex;
        downloader.downloadTafsir(context, fileUrl, dialog, tabIndex);
    }
}

/*
 * Bundles the widgets of a download progress dialog with the dialog itself, its output file and
 * its callback, so other code can update them through one object. The views form three rows of
 * progress bar, percentage and status text, and only the first row has a size text. showError is
 * the only behavior here: it reveals the retry button, sets the error text and fades the third
 * row.
 */
package app.download.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import downloader.DownloadCallback;

public final class DownloadProgressViews {

    public final MaterialButton cancelButton;

    public final TextView titleView;

    public final LinearProgressIndicator firstProgress;

    public final TextView firstPercentView;

    public final TextView firstSizeView;

    public final TextView firstStatusView;

    public final LinearProgressIndicator secondProgress;

    public final TextView secondPercentView;

    public final TextView secondStatusView;

    /**
     * Only made visible here; nothing in this class hides it again.
     */
    public final MaterialButton retryButton;

    public final TextView errorView;

    public final LinearProgressIndicator thirdProgress;

    public final TextView thirdPercentView;

    public final TextView thirdStatusView;

    /**
     * Kept with the views; this class never shows or dismisses it.
     */
    public final AlertDialog downloadTask;

    /**
     * Held for callers; nothing here reads or writes the file.
     */
    public final File outputFile;

    public final DownloadCallback downloadListener;

    public DownloadProgressViews(MaterialButton cancelButton, TextView titleView, LinearProgressIndicator firstProgress, TextView firstPercentView, TextView firstSizeView, TextView firstStatusView, LinearProgressIndicator secondProgress, TextView secondPercentView, TextView secondStatusView, MaterialButton retryButton, TextView errorView, LinearProgressIndicator thirdProgress, TextView thirdPercentView, TextView thirdStatusView, AlertDialog downloadTask, File outputFile, DownloadCallback downloadListener) {
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.firstProgress = firstProgress;
        this.firstPercentView = firstPercentView;
        this.firstSizeView = firstSizeView;
        this.firstStatusView = firstStatusView;
        this.secondProgress = secondProgress;
        this.secondPercentView = secondPercentView;
        this.secondStatusView = secondStatusView;
        this.retryButton = retryButton;
        this.errorView = errorView;
        this.thirdProgress = thirdProgress;
        this.thirdPercentView = thirdPercentView;
        this.thirdStatusView = thirdStatusView;
        this.downloadTask = downloadTask;
        this.outputFile = outputFile;
        this.downloadListener = downloadListener;
    }

    /**
     * Shows the retry button and a fixed error text. It dims the third row's bar, percentage and
     * status to 10% opacity.
     */
    public final void showError(String message) {
        this.retryButton.setVisibility(View.VISIBLE);
        this.errorView.setText("Error!!!");
        // Only the third row is dimmed, and alpha 0.1 leaves it faintly visible rather than
        // hidden.
        this.thirdProgress.setAlpha(0.1f);
        this.thirdPercentView.setAlpha(0.1f);
        this.thirdStatusView.setAlpha(0.1f);
        // Goes to standard output rather than the Android log API, so it shows in logcat under the
        // System.out tag.
        System.out.println((Object) "kDownloader onError");
    }
}

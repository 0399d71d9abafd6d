/*
 * Receives the events of one tafsir download and turns them into UI changes. Progress updates fill
 * the text view and bar that Downloader stored on itself. A failure closes that progress sheet and
 * offers an error dialog. A success hands the finished file to UnzipTask on a new background
 * thread. Downloader must assign its dialog, progressBar and messageView before enqueueing, since
 * these callbacks read them from the shared Downloader instance.
 */
package app.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.download2.NoOpDialogClickListener;
import app.obbefen.muslim.R;
import download2.DownloadListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DownloadCallback implements DownloadListener {
    public static final int CALLBACK_TYPE = 0;
    public final Downloader downloader;
    public final Context context;
    public final String fileName;
    /**
     * The caller's sheet, passed on to the retry listener and to UnzipTask; it is not the progress
     * sheet held in downloader.dialog.
     */
    public final BottomSheetDialog dialog;
    public final int index;
    public final File outputFile;
    public final String outputDir;

    public DownloadCallback(Downloader downloader, Context context, String fileName, BottomSheetDialog dialog, int index, File outputFile, String outputDir) {
        this.downloader = downloader;
        this.context = context;
        this.fileName = fileName;
        this.dialog = dialog;
        this.index = index;
        this.outputFile = outputFile;
        this.outputDir = outputDir;
    }

    @Override
    public final void onFailure(int code, String message) {
        String text="MyDownloader   onFailure  "+ code +" "+ message;
        System.out.println(text);

        dismissDialog();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
          .setTitle(context.getString(R.string.error));
        // The positive button's listener gets the downloader, context, file name, source sheet and
        // index, but not outputFile or outputDir.
        builder.setPositiveButton(context.getString(R.string.download),new ConfirmDownloadClickListener(downloader, context, fileName, dialog, index));
        builder.setNegativeButton(context.getString(R.string.cancelz), new NoOpDialogClickListener(4));
        builder.show();
    }

    // Cancels the downloader's progress dialog if it is currently shown
    public final void dismissDialog() {
        BottomSheetDialog downloaderDialog = downloader.dialog;
        // cancel(), unlike dismiss(), also fires the sheet's OnCancelListener, which Downloader
        // set to a CancelAction holding the request, client and temp file.
        if (downloaderDialog != null && downloaderDialog.isShowing()) {
            downloaderDialog.cancel();
        }
    }

    @Override
    public final void onProgress(long bytesDownloaded, long totalBytes) {
        String text="MyDownloader   onProgress      "+bytesDownloaded+" / "+totalBytes;
        System.out.println(text);


        TextView textView = downloader.messageView;
        // Example: 512000 of 2048000 bytes gives 0.25 * 100 = 25 and the text "512.0 k/2.0 m
        // 25%"; the float division keeps the fraction until the int cast truncates it.
        String s=Downloader.formatSize(downloader,bytesDownloaded)+"/"+Downloader.formatSize(downloader,totalBytes)+"     "+(int) ((float) bytesDownloaded / totalBytes * 100)+"%";
        textView.setText(s);


        LinearProgressIndicator loadingProgressIndicator = downloader.progressBar;
        // Matches the text's percentage against the bar's max of 100; a totalBytes of 0 gives NaN
        // or infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
        int n=(int) ((float) bytesDownloaded / totalBytes * 100);
        loadingProgressIndicator.setProgress(n);
    }

    @Override
    public final void onRetry() {
        System.out.println("MyDownloader   onRetry");
    }

    @Override
    public final void onStart() {
        System.out.println("MyDownloader   onStart");
    }


    @Override
    public final void onSuccess(String result) {
        String text="MyDownloader   onSuccess "+result;
        System.out.println(text);



        File file = outputFile;
        // Only an existing output file goes to UnzipTask; otherwise the progress sheet is closed
        // and a short error toast is shown.
        if (file.exists()) {
            java.lang.String path = file.toString();
            Executor executor = Executors.newSingleThreadExecutor();
            // Bound to the main looper, so anything UnzipTask posts through it runs on the UI
            // thread; each success creates its own single-thread executor.
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(new UnzipTask(path, outputDir, handler, this, file, fileName, index, dialog, context));
        } else {
            dismissDialog();
            if (file.exists()) file.delete();
            Toast.makeText(context, (int) R.string.error, 0).show();
        }
    }
}

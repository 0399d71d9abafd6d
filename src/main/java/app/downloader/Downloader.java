/*
 * Starts a file download into the app's private data directory and shows a bottom sheet with a
 * progress bar, text and cancel button; back presses and outside taps do not close it.
 * downloadFont and downloadTafsir follow one sequence: delete any leftover .tmp file, check for an
 * active network, build the sheet and keep its views in public fields, configure a DownloadClient
 * over OkHttp, then enqueue one high-priority request with a listener and show the sheet. The
 * public view fields are shared state that the listeners read, and each call overwrites them.
 * formatSize turns byte counts into short unit strings for the progress text.
 */
package app.downloader;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.download2.CancelAction;
import app.obbefen.muslim.R;

import client.DownloadClient;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import downloadcore.DownloadRequest;
import downloadcore.DownloadRequestBuilder;
import downloadcore.HttpClientAdapter;
import download2.Priority;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import util.Logger2;

import java.io.File;
import java.text.DecimalFormat;

import okhttp3.OkHttpClient;

public final class Downloader {
    /**
     * Progress sheet of the most recent call; DownloadCallback.dismissDialog reads it, and its
     * cancel listener is attached after the request is enqueued.
     */
    public BottomSheetDialog dialog;
    public View view;
    public LinearProgressIndicator progressBar;
    public TextView messageView;
    public MaterialButton cancelButton;


    /**
     * Scales by powers of 1000, not 1024, and takes the unit from the count of decimal digits. For
     * 1536, floor(log10) = 3, so the level is 1 and 1536 / 10^3 prints as "1.5 k". Sizes below
     * 1000 fall through to grouped digits: 999 prints as "999". For 0, log10 is minus infinity;
     * its int cast fails the level check, so it prints "0".
     */
    public static final String formatSize(Downloader downloader, long size) {
        char units[] = {' ','k', 'm', 'g', 't', 'p','e'};
        double d1=size;
        int log10 = (int) Math.floor(Math.log10(d1));
        int unitLevel = log10/3;
        int digitsPerUnit = 3;
        // A long tops out near 9.2e18, which is level 6 ("e"), so the unitCount check passes for
        // every long of 1000 or more.
        if (log10 >= digitsPerUnit) {
            int unitCount = 7;
            if (unitLevel < unitCount) {
                double d2=size;
                double pow = Math.pow(10.0,unitLevel * digitsPerUnit);
                double scaled = d2 / pow;
                // DecimalFormat follows the default locale, so the separator can be a comma, as in
                // "1,5 k".
                String s = (new DecimalFormat("#0.0")).format(scaled) + ' ' + units[unitLevel];
                java.lang.String result = s;
                return result;
            }
        }
        java.lang.String s = (new DecimalFormat("#,##0")).format(size);


        return s;
    }


    /**
     * Downloads into files/font/ under the app's data directory; its listener is
     * DownloadCallback2, which gets no source sheet or index.
     */
    public final void downloadFont(Context context,String fileName) {

                    String url="https://downloads.example/quran/font/" + fileName;
                    File tempFile = new File("/data/data/"+context.getPackageName()+"/files/font/"+fileName+".tmp");
                    File outputFile = new File("/data/data/"+context.getPackageName()+"/files/font/"+fileName);


                    String outputDir="/data/data/"+context.getPackageName()+"/files/font/";


                    // Both branches below delete an existing .tmp file, so the download always
                    // begins without a leftover partial file.
                    boolean n = tempFile.exists();

                    if (n) {
                        if(tempFile.exists()) tempFile.delete();
                    }

                    if (n ^ true) {
                        if(tempFile.exists()) tempFile.delete();
                    }
        Object systemService = context.getSystemService("connectivity");
        Object connectivityService = systemService;
        ConnectivityManager manager = (ConnectivityManager) connectivityService;

        boolean hasInternet = true;
        // On API 29 and later the active network must report a cellular (0), Wi-Fi (1) or Ethernet
        // (3) transport; earlier releases rely on NetworkInfo.isConnected. A null result from
        // either lookup counts as offline.
        if (Build.VERSION.SDK_INT >= 29) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());

            hasInternet = capabilities != null && (capabilities.hasTransport(0) || capabilities.hasTransport(1) || capabilities.hasTransport(3));
        } else {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();

            hasInternet = networkInfo != null && networkInfo.isConnected();
        }

        int visibility = View.VISIBLE;

        if (hasInternet) {

            BottomSheetDialog tempDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
                            this.dialog = tempDialog;

                            View view_1 = LayoutInflater.from(context).inflate(R.layout.dialog_downloader, null, true);
                            this.view = view_1;
                            tempDialog.setContentView(view_1);
                            // Back presses and outside taps do not close the sheet, so closing it
                            // is left to code such as DownloadCallback.dismissDialog.
                            tempDialog.setCancelable(false);



                            View view_2 = this.view;
                            TextView textView = null;
                            MaterialButton materialButton = null;
                            LinearProgressIndicator linearProgressIndicator = view_2.findViewById(R.id.progressbar);
                            this.progressBar = linearProgressIndicator;
                            textView = view_2.findViewById(R.id.txt_title);
                            // Replaces the title lookup at once; messageView ends up as
                            // txt_content, the view onProgress writes into.
                            textView = view_2.findViewById(R.id.txt_content);
                            this.messageView = textView;
                            materialButton = view_2.findViewById(R.id.btn_negative);
                            this.cancelButton = materialButton;
                            ProgressBar progressView = this.progressBar;
                            // A max of 100 matches the 0 to 100 percentage that
                            // DownloadCallback.onProgress computes.
                            int mx=100;
                            (progressView).setMax(mx);

                            MaterialButton button = this.cancelButton;
                            button.setVisibility(visibility);
                            // The cancel button's listener gets the temp file, this downloader and
                            // the argument 0; downloadTafsir passes 1.
                            button.setOnClickListener(new DeleteFileClickListener(tempFile,this,0));


                            // Before g() produces the DownloadClient, the builder gets the
                            // context, an OkHttp-backed adapter, the count 8, a logger and the
                            // output directory.
                            androidx.recyclerview.widget.d_2 initBuilder = new androidx.recyclerview.widget.d_2();

                            Context builderContext = context;
                            initBuilder.v=builderContext;

                    OkHttpClient client = new OkHttpClient.Builder().build();
                    initBuilder.w = new HttpClientAdapter(client);

                            int count = 8;
                            initBuilder.u=count;


                            Logger2 logger = new Logger2(this, 23);
                            initBuilder.x_3=logger;


                            initBuilder.y=outputDir;

                            DownloadClient downloaderConfig= initBuilder.g();



                            DownloadRequestBuilder requestBuilder = new DownloadRequestBuilder();
                            requestBuilder.setUrl(url);
                            // Both download methods use request id 1001, and the same count 8
                            // serves as retryCount.
                            requestBuilder.requestId = 1001;
                            requestBuilder.retryCount = count;

                            requestBuilder.prepare();

                            requestBuilder.priority=Priority.HIGH;
                            DownloadCallback2 fCallback = new DownloadCallback2(this,context,fileName,outputFile,outputDir);
                            requestBuilder.listener=fCallback;
                            // The listener and priority are set on the builder first, so they are
                            // in place when the request is built and enqueued.
                            DownloadRequest dRequest = new DownloadRequest(requestBuilder);
                            downloaderConfig.enqueue(dRequest);
                            BottomSheetDialog cancelDialog = this.dialog;
                            // Cancelling the sheet, including the cancel() in
                            // DownloadCallback.dismissDialog, runs this CancelAction with the
                            // request, client and temp file; the font path passes 4 where
                            // downloadTafsir passes 5.
                            cancelDialog.setOnCancelListener(new CancelAction(dRequest, downloaderConfig, tempFile, 4));

                            BottomSheetDialog dialogt = this.dialog;
                            dialogt.show();



        } else {
            // When offline, only a short toast appears (duration 0 is LENGTH_SHORT); no sheet or
            // request is created, though the .tmp file has already been deleted.
            Toast dis = Toast.makeText(context, (int) R.string.internet, 0);
            dis.show();
        }
    }

    /**
     * Same sequence as downloadFont but into databases/, with DownloadCallback as the listener; it
     * carries sourceDialog and index for the error dialog's retry button and for UnzipTask.
     */
    public final void downloadTafsir(Context activity,String fileName,BottomSheetDialog sourceDialog,int index) {



        String url="https://downloads.example/quran/tafsir/new/" + fileName;
        File tempFile = new File("/data/data/"+activity.getPackageName()+"/databases/"+fileName+".tmp");
        File outputFile = new File("/data/data/"+activity.getPackageName()+"/databases/"+fileName);
        String outputDir="/data/data/"+activity.getPackageName()+"/databases/";
        // A .tmp file left by an earlier attempt is deleted, so the download starts from an
        // empty file.
        boolean n = tempFile.exists();
        if (n) {
            if(tempFile.exists()) tempFile.delete();
        }




        // Starts false here, but both branches below assign it, so the initial value has no
        // effect.
        boolean hasInternet = false;

        Object systemService = activity.getSystemService("connectivity");

            ConnectivityManager manager = (ConnectivityManager) systemService;

            if (Build.VERSION.SDK_INT >= 29) {
                NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());

                hasInternet = capabilities != null && (capabilities.hasTransport(0) || capabilities.hasTransport(1) || capabilities.hasTransport(3));
            } else {
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();

                hasInternet = networkInfo != null && networkInfo.isConnected();
            }

        int visibility = View.VISIBLE;


            if (hasInternet) {




                // Overwrites this.dialog and the view fields, so a callback from an earlier
                // download on this instance would now update this new sheet.
                BottomSheetDialog tempDialog = new BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme);
                this.dialog = tempDialog;

                View view_1 = LayoutInflater.from(activity).inflate(R.layout.dialog_downloader, null, true);
                this.view = view_1;
                tempDialog.setContentView(view_1);
                tempDialog.setCancelable(false);



                View view_2 = this.view;
                TextView textView = null;
                MaterialButton materialButton = null;
                LinearProgressIndicator linearProgressIndicator = view_2.findViewById(R.id.progressbar);
                this.progressBar = linearProgressIndicator;
                textView = view_2.findViewById(R.id.txt_title);
                textView = view_2.findViewById(R.id.txt_content);
                this.messageView = textView;
                materialButton = view_2.findViewById(R.id.btn_negative);
                this.cancelButton = materialButton;
                ProgressBar progressView = this.progressBar;
                int mx=100;
                (progressView).setMax(mx);

                MaterialButton button = this.cancelButton;
                button.setVisibility(visibility);
                button.setOnClickListener(new DeleteFileClickListener(tempFile,this,1));


                androidx.recyclerview.widget.d_2 initBuilder = new androidx.recyclerview.widget.d_2();

                Context builderContext = activity;
                initBuilder.v=builderContext;

                OkHttpClient client = new OkHttpClient.Builder().build();
                initBuilder.w = new HttpClientAdapter(client);



                int count = 8;
                initBuilder.u=count;


                Logger2 logger = new Logger2(this, 24);
                initBuilder.x_3=logger;


                initBuilder.y=outputDir;

                DownloadClient downloaderConfig= initBuilder.g();



                DownloadRequestBuilder requestBuilder = new DownloadRequestBuilder();
                requestBuilder.setUrl(url);
                requestBuilder.requestId = 1001;
                requestBuilder.retryCount = count;

                requestBuilder.prepare();

                requestBuilder.priority=Priority.HIGH;
                // Unlike the font path, the listener also gets sourceDialog, index and the final
                // file and directory, which onSuccess passes to UnzipTask.
                DownloadCallback fCallback = new DownloadCallback(this,activity,fileName,sourceDialog,index,outputFile,outputDir);
                requestBuilder.listener=fCallback;
                DownloadRequest dRequest = new DownloadRequest(requestBuilder);
                downloaderConfig.enqueue(dRequest);
                BottomSheetDialog cancelDialog = this.dialog;
                cancelDialog.setOnCancelListener(new CancelAction(dRequest, downloaderConfig, tempFile, 5));

                BottomSheetDialog dialogt = this.dialog;
                dialogt.show();



        } else {
            Toast dis = Toast.makeText(activity, (int) R.string.internet, 0);
            dis.show();
        }
    }
}

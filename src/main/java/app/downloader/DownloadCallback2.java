/*
 * Serves four unrelated roles, chosen by the constructor that builds it, with the five Object
 * fields holding different things in each role. As timed cues it keeps a cue tree, a sorted array
 * of event times, styles, regions and base64 images, and turns them into cue items for a given
 * time. As a value factory it builds a TaskScheduler from five providers, and as a key/value store
 * it records values and pushes them to observing states. As a download listener it updates a
 * Downloader's progress views, offers a retry on failure and unzips the archive on success. Each
 * method casts the fields to what its own role's constructor stored, so calling it on an instance
 * built for another role fails those casts.
 */
package app.downloader;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;
import android.widget.TextView;
import android.widget.Toast;

import app.backend.Backends;
import app.cue.CueItem;
import app.cue.CueItemBuilder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.download2.NoOpDialogClickListener;
import app.factory.ValueFactory;
import app.flow.MutableState;
import app.flow.StateImpl;
import app.inject.InstanceProvider;
import app.obbefen.muslim.R;
import app.media.MediaUtil;
import app.model.RingSelectListener;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import app.scheduling.TaskScheduler;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.storage.EventStorage;
import app.text.TimedCues;
import app.ttml.CueNode;
import app.ttml.CueRegion;
import app.ttml.RemovedTextSpan;
import download2.DownloadListener;
import listeners.DialogActionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DownloadCallback2 implements DownloadListener, ValueFactory, TimedCues {
    public static final int DEFAULT_VALUE = 0;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // Timed cues: root node, event times, styles, regions and images
    public DownloadCallback2(CueNode root, HashMap styles, HashMap regions, HashMap images) {
        this.first = root;
        this.fourth = regions;
        this.fifth = images;
        // Styles are wrapped read-only, while regions and images are stored as the given maps, so
        // later changes to those two are seen by getCues.
        this.third = Collections.unmodifiableMap(styles);
        // A TreeSet sorts and deduplicates the times: collected times 2000000, 0, 1000000, 2000000
        // become the array [0, 1000000, 2000000], and getNextEventTimeIndex searches that order.
        TreeSet eventTimes = new TreeSet<>();
        int i = 0;
        root.collectEventTimes(eventTimes, false);
        long[] cueTimesUs = new long[eventTimes.size()];
        Iterator iterator = eventTimes.iterator();
        while (iterator.hasNext()) {
            cueTimesUs[i] = (Long) iterator.next();
            i++;
        }
        this.second = cueTimesUs;
    }

    @Override
    public void onProgress(long progress, long max) {
        Downloader downloader = (Downloader) this.first;
        System.out.println("MyDownloader   onProgress      " + progress + " / " + max);
        TextView textView = downloader.messageView;
        String done = Downloader.formatSize(downloader, progress);
        String total = Downloader.formatSize(downloader, max);
        // The ratio is taken in float before scaling, so 512 of 2048 gives 25 rather than the 0
        // that integer division would; the label then shows done/total, five spaces and 25%.
        int percent = (int) ((float) progress / max * 100);
        textView.setText(done + "/" + total + "     " + percent + "%");
        LinearProgressIndicator progressView = downloader.progressBar;
        progressView.setProgress(percent);
    }

    @Override
    public void onRetry() {
        System.out.println("MyDownloader   onRetry");
    }

    @Override
    public void onFailure(int id, String message) {
        Downloader downloader = (Downloader) this.first;
        System.out.println("MyDownloader   onFailure  " + id + " " + message);
        // The progress sheet is closed before the error dialog appears, so the two are not shown
        // together.
        dismissProgressDialog();
        Context context = (Context) this.second;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog).setTitle(context.getString(R.string.error));
        String downloadText = context.getString(R.string.download);
        String downloadName = (String) this.third;
        // The positive button passes the same downloader, context and archive name to
        // DialogActionListener with 2; the negative one uses NoOpDialogClickListener.
        builder.setPositiveButton(downloadText, new DialogActionListener(downloader, context, downloadName, 2));
        builder.setNegativeButton(context.getString(R.string.cancelz), new NoOpDialogClickListener(3));
        builder.show();
    }

    public final void dismissProgressDialog() {
        Downloader downloader = (Downloader) this.first;
        Dialog dialog = downloader.dialog;
        // A null or hidden dialog is left alone; only a showing one is cancelled.
        if (dialog != null && dialog.isShowing()) {
            BottomSheetDialog baseDialog = downloader.dialog;
            baseDialog.cancel();
        }
    }

    public void storeAndNotify(Object value, String key) {
        ((LinkedHashMap) this.first).put(key, value);
        MutableState state = (MutableState) ((LinkedHashMap) this.third).get(key);
        if (state != null) {
            ((StateImpl) state).setValue(value);
        }
        MutableState state2 = (MutableState) ((LinkedHashMap) this.fourth).get(key);
        if (state2 != null) {
            ((StateImpl) state2).setValue(value);
        }
    }

    @Override
    public Object get() {
        // Every call asks each provider again and returns a new TaskScheduler; the listener in
        // third is cast back to RingSelectListener and asked for its value.
        Executor executor = (Executor) ((InstanceProvider) this.first).get();
        Backends backends = (Backends) ((InstanceProvider) this.second).get();
        RingSelectListener listener = (RingSelectListener) ((RingSelectListener) this.third).get();
        EventStorage storage = (EventStorage) ((InstanceProvider) this.fourth).get();
        EventStorage storage2 = (EventStorage) ((InstanceProvider) this.fifth).get();
        return new TaskScheduler(executor, backends, listener, storage, storage2);
    }

    @Override
    public List getCues(long timeUs) {
        CueNode root = (CueNode) this.first;
        Map styles = (Map) this.third;
        HashMap regions = (HashMap) this.fourth;
        HashMap images = (HashMap) this.fifth;
        ArrayList imageCues = new ArrayList<>();
        // Image cues arrive as pairs of region id and image id, while text is grouped per region
        // in a TreeMap, so text cues follow all image cues, ordered by region id.
        root.collectImages(timeUs, root.regionId, imageCues);
        TreeMap textCues = new TreeMap<>();
        root.collectText(timeUs, false, root.regionId, textCues);
        // Styles are applied to the collected text builders in place, so this step has to follow
        // collectText.
        root.applyStyles(timeUs, styles, regions, root.regionId, textCues);
        ArrayList cues = new ArrayList<>();
        int size = imageCues.size();
        int index = 0;
        while (index < size) {
            Object item = imageCues.get(index);
            index++;
            Pair pair = (Pair) item;
            // An image id with no base64 data in the images map is skipped instead of producing a
            // cue.
            String b64 = (String) images.get(pair.second);
            if (b64 == null) {
                continue;
            }
            // Flag 0 is Base64.DEFAULT.
            byte[] bitmapData = Base64.decode(b64, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
            // Placement comes from the image's region; cue fields with no region counterpart get
            // fixed values.
            CueRegion region = (CueRegion) regions.get(pair.first);
            cues.add(new CueItem(null, null, null,
                    bitmap,
                    region.line,
                    0,
                    region.lineAnchor,
                    region.position,
                    0,
                    Integer.MIN_VALUE,
                    -3.4028235E38f,
                    region.width,
                    region.height,
                    false,
                    -16777216,
                    region.verticalType,
                    0.0F,
                    0));
        }
        for (Map.Entry entry : (Set<Map.Entry>) textCues.entrySet()) {
            CueRegion region = (CueRegion) regions.get(entry.getKey());
            CueItemBuilder builder = (CueItemBuilder) entry.getValue();
            CharSequence text = builder.text;
            SpannableStringBuilder spannable = (SpannableStringBuilder) text;
            // Text marked by RemovedTextSpan is cut out before whitespace is tidied, so the spaces
            // left around a removed piece are collapsed by the steps below.
            RemovedTextSpan[] spans = spannable.getSpans(0, spannable.length(), RemovedTextSpan.class);
            for (RemovedTextSpan aSpan : spans) {
                spannable.replace(spannable.getSpanStart(aSpan), spannable.getSpanEnd(aSpan), "");
            }
            // Collapse runs of spaces
            int i = 0;
            // At each space, the run of further spaces after it is counted and deleted, keeping
            // one; for "a   b" the two extra spaces go and "a b" remains.
            while (i < spannable.length()) {
                if (spannable.charAt(i) == ' ') {
                    int firstSpace;
                    int j = firstSpace = i + 1;
                    while (j < spannable.length() && spannable.charAt(j) == ' ') {
                        j++;
                    }
                    int k = j - firstSpace;
                    if (k > 0) {
                        spannable.delete(i, i + k);
                    }
                }
                ++i;
            }
            // A leading space, a space after each newline, a trailing space, a space before each
            // newline and a trailing newline are then dropped in that order; "a b \n c " ends as
            // "a b\nc".
            if (spannable.length() > 0 && spannable.charAt(0) == ' ') {
                spannable.delete(0, 1);
            }
            int j = 0;
            while (j < spannable.length() - 1) {
                if (spannable.charAt(j) == '\n' && spannable.charAt(j + 1) == ' ') {
                    spannable.delete(j + 1, j + 2);
                }
                ++j;
            }
            if (spannable.length() > 0 && spannable.charAt(spannable.length() - 1) == ' ') {
                spannable.delete(spannable.length() - 1, spannable.length());
            }
            int k = 0;
            while (k < spannable.length() - 1) {
                if (spannable.charAt(k) == ' ' && spannable.charAt(k + 1) == '\n') {
                    spannable.delete(k, k + 1);
                }
                ++k;
            }
            if (spannable.length() > 0 && spannable.charAt(spannable.length() - 1) == '\n') {
                spannable.delete(spannable.length() - 1, spannable.length());
            }
            // Region layout overwrites whatever position and size the builder held, so each text
            // cue takes its placement from its region key.
            builder.line = region.line;
            builder.lineType = region.lineType;
            builder.lineAnchor = region.lineAnchor;
            builder.position = region.position;
            builder.size = region.width;
            builder.textSize = region.textSize;
            builder.textSizeType = region.textSizeType;
            builder.verticalType = region.verticalType;
            cues.add(builder.build());
        }
        return cues;
    }

    @Override
    public long getEventTime(int index) {
        return ((long[]) this.second)[index];
    }

    @Override
    public int getEventTimeCount() {
        return ((long[]) this.second).length;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        long[] cueTimesUs = (long[]) this.second;
        // The index from binarySearchCeil is returned as is unless it runs past the last event
        // time, in which case -1 is returned.
        int index = MediaUtil.binarySearchCeil(cueTimesUs, timeUs, false);
        return index < cueTimesUs.length ? index : -1;
    }

    @Override
    public void onStart() {
        System.out.println("MyDownloader   onStart");
    }

    @Override
    public void onSuccess(String zipPath) {
        Context context = (Context) this.second;
        System.out.println((Object) "MyDownloader   onSuccess ".concat(zipPath));
        File ff = (File) this.fifth;
        // Extraction runs off the main thread on a new single-thread executor, and
        // ShortsViewUpdater reports back through this main-looper handler.
        if (ff.exists()) {
            String pathZip = ff.toString();
            String destDir = (String) this.fourth;
            Executor executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            String name = (String) this.third;
            // The zipPath argument is only logged; the archive that is read is the file given to
            // the constructor.
            executor.execute(new ShortsViewUpdater(pathZip, destDir, handler, this, ff, name, context));
            return;
        }
        // A missing archive skips extraction: the progress sheet closes and a short error toast is
        // shown.
        dismissProgressDialog();
        if (ff.exists()) {
            ff.delete();
        }
        Toast.makeText(context, R.string.error, 0).show();
    }

    // Factory for the task scheduler
    public DownloadCallback2(InstanceProvider executorProvider, InstanceProvider backendsProvider,
                             RingSelectListener listener, InstanceProvider storageProvider, InstanceProvider storageProvider2) {
        this.first = executorProvider;
        this.second = backendsProvider;
        this.third = listener;
        this.fourth = storageProvider;
        this.fifth = storageProvider2;
    }

    // Key/value store that notifies observers on change
    public DownloadCallback2(Map initialValues) {
        // initialValues are copied into a new map, so storeAndNotify writes to that copy; the
        // second, third and fourth maps start empty.
        this.first = new LinkedHashMap<>(initialValues);
        this.second = new LinkedHashMap<>();
        this.third = new LinkedHashMap<>();
        this.fourth = new LinkedHashMap<>();
        this.fifth = new androidx.activity.e_2(this, 3);
    }

    // Download callback
    public DownloadCallback2(Downloader downloader, Context context, String name, File zipFile, String destDir) {
        // zipFile goes to fifth and destDir to fourth, the reverse of their parameter order, and
        // onSuccess reads them from those slots.
        this.first = downloader;
        this.second = context;
        this.third = name;
        this.fifth = zipFile;
        this.fourth = destDir;
    }
}

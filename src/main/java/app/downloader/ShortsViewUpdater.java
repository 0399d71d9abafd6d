/*
 * Does one of two jobs on run, picked by the constructor that set mode, with the seven Object
 * slots holding that job's arguments. The String-based constructor prepares extraction: run reads
 * the archive entry by entry, writes each one under the destination prefix after checking that its
 * canonical path stays inside it, then posts a BackgroundTask to the handler whether or not
 * extraction succeeded. The TextView-based constructor prepares a UI update: run writes two verse
 * titles, then a line built from the third verse's subtitle and label using the fragment's
 * context.
 */
package app.downloader;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import quran.QuranVerse;
import app.shorts.ShortFragment;
import kotlin.text.StringsKt;
import listeners.BackgroundTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Mode 0 unzips a downloaded archive and reports back on the main thread;
 * mode 1 fills the verse text views.
 */
public final class ShortsViewUpdater implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ShortsViewUpdater(TextView textView, QuranVerse quranVerse, TextView textView2, QuranVerse quranVerse2, TextView textView3, ShortFragment shortFragment, QuranVerse quranVerse3) {
        this.mode = 1;
        this.first = textView;
        this.second = quranVerse;
        this.third = textView2;
        this.fourth = quranVerse2;
        this.fifth = textView3;
        this.sixth = shortFragment;
        this.seventh = quranVerse3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Slots are read back in constructor order: archive path, destination prefix, handler,
            // callback, archive file, name and context.
            case 0:
                Object obj = this.first;
                String str = (String) obj;
                Object obj2 = this.second;
                String str2 = (String) obj2;
                Object obj3 = this.third;
                Handler handler = (Handler) obj3;
                Object obj4 = this.fourth;
                DownloadCallback2 downloadCallback2 = (DownloadCallback2) obj4;
                Object obj5 = this.fifth;
                File file = (File) obj5;
                Object obj6 = this.sixth;
                String str3 = (String) obj6;
                Object obj7 = this.seventh;
                Context context = (Context) obj7;
                try {
                    ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(str));
                    while (true) {
                        ZipEntry nextEntry = zipInputStream.getNextEntry();
                        if (nextEntry != null) {
                            Log.v("Decompress", "Unzipping " + nextEntry.getName());
                            if (nextEntry.isDirectory()) {
                                // Entry names are appended directly to the destination string:
                                // destination /d/fonts/ with entry a/ gives /d/fonts/a/.
                                File file2 = new File(str2 + nextEntry.getName());
                                String canonicalPath = file2.getCanonicalPath();
                                // The canonical path must still begin with the destination, so an
                                // entry such as ../x that resolves outside it throws, and
                                // extraction ends in the catch below.
                                if (StringsKt.startsWith(canonicalPath, str2, false)) {
                                    if (!file2.isDirectory()) {
                                        file2.mkdirs();
                                    }
                                } else {
                                    throw new FileNotFoundException("Invalid path");
                                }
                            } else {
                                File file3 = new File(str2 + nextEntry.getName());
                                if (!StringsKt.startsWith(file3.getCanonicalPath(), str2, false)) {
                                    throw new FileNotFoundException("Invalid path");
                                }
                                // Parent folders are created for file entries too, because an
                                // archive may list a file without listing its directory first.
                                File parentDir = file3.getParentFile();
                                if (parentDir != null && !parentDir.isDirectory()) {
                                    parentDir.mkdirs();
                                }
                                FileOutputStream fileOutputStream = new FileOutputStream(file3);
                                // Entry bytes are copied in 8192-byte chunks until read returns -1
                                // at the end of the current entry.
                                byte[] bArr = new byte[8192];
                                while (true) {
                                    int read = zipInputStream.read(bArr);
                                    if (read == -1) {
                                        break;
                                    }
                                    fileOutputStream.write(bArr, 0, read);
                                }
                                fileOutputStream.close();
                                zipInputStream.closeEntry();
                            }
                        } else {
                            zipInputStream.close();
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.e("Decompress", "unzip", e);
                    // A failed extraction deletes the archive, so BackgroundTask shows the error
                    // and leaves the font unchosen.
                    file.delete();
                }
                // The post comes after the catch, so the main thread is told in both outcomes.
                handler.post(new BackgroundTask(downloadCallback2, file, str3, context));
                return;
            default:
                // Any mode other than 0 is the UI update, with slots read as title view, verse,
                // second title view, verse, date view, page fragment and verse.
                Object obj8 = this.first;
                TextView textView = (TextView) obj8;
                Object obj9 = this.second;
                QuranVerse quranVerse = (QuranVerse) obj9;
                Object obj10 = this.third;
                TextView textView2 = (TextView) obj10;
                Object obj11 = this.fourth;
                QuranVerse quranVerse2 = (QuranVerse) obj11;
                Object obj12 = this.fifth;
                TextView textView3 = (TextView) obj12;
                Object obj13 = this.sixth;
                Fragment fragment = (ShortFragment) obj13;
                Object obj14 = this.seventh;
                QuranVerse quranVerse3 = (QuranVerse) obj14;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The two titles are written before the context check, so a page that has lost
                    // its context still gets them.
                    textView.setText(quranVerse.title);
                    textView2.setText(quranVerse2.title);
                    // A page swiped away before this update runs has no context; its date line
                    // is left unset.
                    Context pageContext = fragment.getContext();
                    if (pageContext == null) {
                        return;
                    }
                    // subtitle must hold a decimal integer for parseInt; the converted result and
                    // the label are joined with one space.
                    String str4 = quranVerse3.subtitle;
                    textView3.setText(com.bumptech.glide.d_2.c(Integer.parseInt(str4), pageContext) + " " + quranVerse3.label);
                    return;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    public ShortsViewUpdater(String str, String str2, Handler handler, DownloadCallback2 downloadCallback2, File file, String str3, Context context) {
        this.mode = 0;
        this.first = str;
        this.second = str2;
        this.third = handler;
        this.fourth = downloadCallback2;
        this.fifth = file;
        this.sixth = str3;
        this.seventh = context;
    }
}

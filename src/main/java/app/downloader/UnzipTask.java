/*
 * Extracts a downloaded zip into a destination folder on a worker thread, then hands control back
 * through a handler. run walks the entries, creating folders for directory entries and copying
 * file entries, and rejects any entry whose canonical path leaves the destination. After success
 * or failure alike it posts an UnzipFinishedTask that carries the callback, archive, name,
 * position, dialog and context it was built with.
 */
package app.downloader;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.surface.UnzipFinishedTask;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class UnzipTask implements Runnable {
    public final BottomSheetDialog dialog;
    public final Context context;
    public final String zipPath;
    public final String destDir;
    public final int position;
    public final String name;
    public final Handler handler;
    public final DownloadCallback callback;
    public final File zipFile;

    public UnzipTask(String zipPath, String destDir, Handler handler, DownloadCallback callback,
                  File zipFile, String name, int position, BottomSheetDialog dialog, Context context) {
        this.zipPath = zipPath;
        this.destDir = destDir;
        this.handler = handler;
        this.callback = callback;
        this.zipFile = zipFile;
        this.name = name;
        this.position = position;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void run() {
        // The file being written, which a failure leaves incomplete.
        File out = null;
        try {
            FileInputStream fis = new FileInputStream(zipPath);
            ZipInputStream zis = new ZipInputStream(fis);
            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                Log.v("Decompress", "Unzipping " + ze.getName());
                if (ze.isDirectory()) {
                    File f = new File(destDir + ze.getName());
                    String canonicalPath = f.getCanonicalPath();
                    // Entry names are appended straight onto destDir, and the resolved path must
                    // still start with destDir; an entry such as ../x resolves outside it and
                    // throws.
                    if (StringsKt.startsWith(canonicalPath, destDir, false)) {
                        if (!f.isDirectory()) f.mkdirs();
                    } else {
                        throw new FileNotFoundException("Invalid path");
                    }
                } else {
                    // out is set before the path check, so for a rejected entry the catch tries to
                    // delete a path where nothing was written.
                    out = new File(destDir + ze.getName());
                    if (!StringsKt.startsWith(out.getCanonicalPath(), destDir, false)) {
                        throw new FileNotFoundException("Invalid path");
                    }
                    File parent = out.getParentFile();
                    // Parents are created here because a file entry may come before its directory
                    // entry, or without one.
                    if (parent != null && !parent.isDirectory()) parent.mkdirs();
                    FileOutputStream fout = new FileOutputStream(out);
                    byte[] buffer = new byte[8192];
                    int count;
                    // Bytes move in 8192-byte chunks until read returns -1 at the end of the
                    // current entry.
                    while ((count = zis.read(buffer)) != -1) {
                        fout.write(buffer, 0, count);
                    }
                    fout.close();
                    zis.closeEntry();
                }
            }
            zis.close();
        } catch (Exception e) {
            Log.e("Decompress", "unzip", e);
            // A failed extraction deletes the file it was writing, so the finish step finds no
            // database and shows the error instead of choosing it.
            if (out != null) out.delete();
        }

        // The post follows the catch, so the finish step runs on the handler's thread after both
        // success and failure.
        handler.post(new UnzipFinishedTask(callback, zipFile, name, position, dialog, context));
    }
}

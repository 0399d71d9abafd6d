/*
 * Rebuilds a dialog's system-bar callback whenever window insets arrive, and either reuses or
 * downloads a tafsir database. attachInsetsCallback swaps the BaseDialog's SystemBarsCallback for
 * one made from the new insets and registers it with the sheet behavior. downloadTafsir first
 * looks for the database in the app's databases folder. If it is there, the choice is recorded in
 * preferences and the dialog is closed; otherwise connectivity is checked and a zip name is handed
 * to Downloader together with the same dialog.
 */
package app.downloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.obbefen.muslim.R;
import logging.Logger2;
import com.pixplicity.easyprefs.library.Prefs;
import app.sheet.BaseDialog;
import app.sheet.SystemBarsCallback;
import app.view.InsetsListener;
import app.view.WindowInsetsWrapper;

import app.sheet.BottomSheetBehavior;

import java.io.File;
import java.util.ArrayList;

public final class AudioPlayer implements InsetsListener {
    public final BaseDialog dialog;

    public AudioPlayer(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final WindowInsetsWrapper attachInsetsCallback(View view, WindowInsetsWrapper insets) {
        BaseDialog baseDialog = this.dialog;
        SystemBarsCallback systemBarsCallback = baseDialog.systemBarsCallback;
        // The old callback is removed first so the behavior does not keep a callback built from
        // earlier insets; on the first call there is none to remove.
        if (systemBarsCallback != null) {
            baseDialog.behavior.callbacks.remove(systemBarsCallback);
        }
        SystemBarsCallback systemBarsCallback2 = new SystemBarsCallback(baseDialog.bottomSheet, insets);
        baseDialog.systemBarsCallback = systemBarsCallback2;
        // The window is attached before registration, so the callback already has it when the
        // behavior first calls it.
        systemBarsCallback2.setWindow(baseDialog.getWindow());
        BottomSheetBehavior bottomSheetBehavior = baseDialog.behavior;
        SystemBarsCallback systemBarsCallback3 = baseDialog.systemBarsCallback;
        ArrayList arrayList = bottomSheetBehavior.callbacks;
        // The contains check keeps the behavior's list from holding the same callback twice.
        if (!arrayList.contains(systemBarsCallback3)) {
            arrayList.add(systemBarsCallback3);
        }
        // Insets are returned unchanged; this listener only reacts to them.
        return insets;
    }

    public final void downloadTafsir(Context context, int number, String name) {
        // For name "abc" the path is /data/data/<package>/databases/abc.db, and the same name
        // becomes abc.db in preferences or abc.zip for the download.
        File file = new File("/data/data/" + context.getPackageName() + "/databases/" + name + ".db");
        BaseDialog baseDialog = this.dialog;
        if (file.exists()) {
            StringBuilder sb = new StringBuilder();
            sb.append(name);
            sb.append(".db");
            String name2 = "tafsir_dbnew";
            String value = sb.toString();
            // Both preference writes need Prefs to be initialized; if either lookup returns null
            // an error is logged and the dialog stays open.
            SharedPreferences preferences = Prefs.getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString(name2, value);
                edit.apply();
                SharedPreferences preferences2 = Prefs.getPreferences();
                if (preferences2 != null) {
                    SharedPreferences.Editor edit2 = preferences2.edit();
                    edit2.putInt("tafsir_dbnew_number", number);
                    edit2.apply();
                    baseDialog.dismiss();
                    return;
                }
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                return;
            }
            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (Build.VERSION.SDK_INT >= 29) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // Transports 0, 1 and 3 are cellular, Wi-Fi and Ethernet in NetworkCapabilities; any
            // other transport, or no active network, only shows a short toast.
            if (networkCapabilities == null || (!networkCapabilities.hasTransport(0) && !networkCapabilities.hasTransport(1) && !networkCapabilities.hasTransport(3))) {
                Toast.makeText(context, context.getString(R.string.check_internet), 0).show();
                return;
            }
        } else {
            // Before API 29 the older NetworkInfo check is used: a null or unconnected active
            // network stops here.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected()) {
                Toast.makeText(context, context.getString(R.string.check_internet), 0).show();
                return;
            }
        }
        new Downloader().downloadTafsir(context, name.concat(".zip"), this.dialog, number);
    }
}

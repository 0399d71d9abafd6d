/*
 * Handles taps on an azan row. Kind 0 (the card) plays the item's sound through the adapter's
 * player; any other kind (the test button) opens an AzanDialog for the item. On both paths, for
 * itemIds above 4 it first checks that the sound file named by the item's link exists in the app's
 * files/audio/azan folder. If the file is missing, DownloadDialog.downloadAzan is started with a
 * callback, and the tap ends there without playing or showing anything.
 */
package app.azan.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import audio.AzanPlayer;

import app.download.ui.DownloadDialog;

import model.AzanItem;

import app.azan.ui2.AzanDialog;

import java.io.File;

public final class ItemClickListener implements View.OnClickListener {

    // 0 for the card, any other value for the test button
    public final int kind;
    public final AzanItem item;
    public final AzanAdapter adapter;

    public ItemClickListener(AzanItem item, AzanAdapter azanAdapter, int kind) {
        this.kind = kind;
        this.item = item;
        this.adapter = azanAdapter;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                AzanAdapter adapter = this.adapter;
                AzanPlayer player = adapter.player;
                Context context = adapter.context;
                AzanItem azan = item;
                int model = azan.itemId;
                String fileName = azan.link;
                // Items with itemIds up to 4 play at once; for example, itemId 3 skips the file
                // check.
                if (model > 4) {
                    // Downloadable azan sounds are fetched first when missing
                    if (!new File("/data/data/" + context.getPackageName() + "/files/audio/azan/" + fileName).exists()) {
                        String dowUrl = "https://cdn.example/muslim/audio/azan/" + fileName;
                        DownloadDialog.downloadAzan(context, dowUrl, new androidx.navigation.d_2(2, adapter, azan));
                        return;
                    }
                    // Any exception from play is swallowed, so a failed playback gives the user no
                    // feedback.
                    try {
                        player.play(model, context);
                    } catch (Exception ignored) {
                    }
                    return;
                }
                try {
                    player.play(model, context);
                } catch (Exception ignored) {
                }
                return;
            }
            default: {
                AzanItem azan = item;
                int model = azan.itemId;
                String fileName = azan.link;
                // ItemIds 0 to 2 do nothing here, which matches the dimmed test button in
                // AzanAdapter.
                if (model > 2) {
                    AzanDialog azanDialog = new AzanDialog();
                    // The dialog receives the model, the adapter's timezone under the key timez,
                    // and the item title through its arguments bundle.
                    Bundle bundle = new Bundle();
                    bundle.putInt("model", model);
                    AzanAdapter adapter = this.adapter;
                    bundle.putInt("timez", adapter.timezone);
                    Context context = adapter.context;
                    bundle.putString("title", azan.title);
                    azanDialog.setArguments(bundle);
                    if (model > 4) {
                        if (!new File("/data/data/" + context.getPackageName() + "/files/audio/azan/" + fileName).exists()) {
                            String dowUrl = "https://cdn.example/muslim/audio/azan/" + fileName;
                            DownloadDialog.downloadAzan(context, dowUrl, new androidx.navigation.d_2(3, azanDialog, adapter));
                            return;
                        }
                        // Assumes the adapter's context is a FragmentActivity; any other Context
                        // throws ClassCastException.
                        azanDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");
                        return;
                    }
                    // Throws NullPointerException if context is null, before the cast is reached.
                    context.getClass();
                    azanDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");
                    return;
                }
                return;
            }
        }
    }
}

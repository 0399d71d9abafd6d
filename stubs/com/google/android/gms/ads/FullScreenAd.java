/*
 * Stand-in for how the ads SDK shows a full-screen ad (the ads SDK is not rebuilt here): a plain
 * dialog over the activity; it calls the callback as the SDK would (shown, then dismissed when the
 * dialog is closed).
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The SDK's show can fail and then calls onAdFailedToShowFullScreenContent; this one never
     * does.
     */
    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("Ad");
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        dialog.show();
        if (callback != null) callback.onAdShowedFullScreenContent();
    }
}

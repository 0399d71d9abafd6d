/*
 * Stand-in for the ads SDK's native ad media view (the ads SDK is not rebuilt here): a plain
 * FrameLayout, so the native ad layouts inflate.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the content, so nothing is drawn, where the SDK's view renders the ad's image or
     * video.
     */
    public void setMediaContent(MediaContent mediaContent) {
    }
}

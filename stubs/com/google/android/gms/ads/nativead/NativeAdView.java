/*
 * Stand-in for the ads SDK's native ad container (the ads SDK is not rebuilt here): a plain
 * FrameLayout that remembers its asset views, so the native ad layouts inflate and bind.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView, bodyView, callToActionView, iconView;
    private MediaView mediaView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() { return headlineView; }
    public void setHeadlineView(View view) { headlineView = view; }
    public View getBodyView() { return bodyView; }
    public void setBodyView(View view) { bodyView = view; }
    public View getCallToActionView() { return callToActionView; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public View getIconView() { return iconView; }
    public void setIconView(View view) { iconView = view; }
    public MediaView getMediaView() { return mediaView; }
    public void setMediaView(MediaView view) { mediaView = view; }
    /**
     * Does nothing here, where the SDK ties the ad to this view to track impressions and clicks on
     * the asset views.
     */
    public void setNativeAd(NativeAd nativeAd) { }
}

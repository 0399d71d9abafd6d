/*
 * Stand-in for the ads SDK's native ad container (the ads SDK is not rebuilt here): a plain
 * FrameLayout, so the native ad layouts inflate.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

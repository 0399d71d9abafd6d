/* Stand-in for the ads SDK's native ad options (the ads SDK is not rebuilt here). */
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}

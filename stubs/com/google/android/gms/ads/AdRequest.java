/* Stand-in for the ads SDK's ad request (the ads SDK is not rebuilt here). */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

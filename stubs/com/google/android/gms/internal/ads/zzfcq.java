// Stand-in for an ads SDK internal exception (the ads SDK is not rebuilt here).
package com.google.android.gms.internal.ads;

public class zzfcq extends Exception {
    public zzfcq(Throwable cause) {
        super(cause);
    }
}

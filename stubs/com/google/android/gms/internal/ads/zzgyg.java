// Stand-in for an ads SDK internal exception (its protobuf parse error; the ads SDK is not rebuilt here).
package com.google.android.gms.internal.ads;

public class zzgyg extends java.io.IOException {
    public zzgyg(String message) {
        super(message);
    }
}

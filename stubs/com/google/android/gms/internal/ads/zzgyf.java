// Stand-in for an ads SDK internal exception (its protobuf wire-type error; the ads SDK is not rebuilt here).
package com.google.android.gms.internal.ads;

public class zzgyf extends zzgyg {
    public zzgyf(String message) {
        super(message);
    }
}

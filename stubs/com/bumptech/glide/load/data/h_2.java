// Stand-in for Glide's InputStreamRewinder / ParcelFileDescriptorRewinder (shrunk name).
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

public final class h_2 {
    public Object u;
    private ParcelFileDescriptor descriptor;

    /**
     * The pool argument is ignored, and the stream is kept as given, not wrapped.
     */
    public h_2(o8.k_2 stream, i2.g0_2 pool) {
        u = stream;
    }

    public h_2(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public ParcelFileDescriptor e() {
        return descriptor;
    }
}

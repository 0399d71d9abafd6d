/* Stand-in for Media3's CryptoInfo. */
package f2;

import android.media.MediaCodec;

public class a_2 {
    public MediaCodec.CryptoInfo i;
}

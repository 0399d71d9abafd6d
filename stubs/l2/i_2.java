/* Stand-in for Media3's MediaCodecAdapter. */
package l2;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface i_2 {
    void b(int index, f2.a_2 cryptoData, long presentationTimeUs, int flags);

    void c(int index, int size, long presentationTimeUs, int flags);

    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo info);

    void e(int index);

    void flush();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    MediaFormat getOutputFormat();

    void i(s2.j listener, Handler handler);

    void j();

    void releaseOutputBuffer(int index, long renderTimeNs);

    void q(ArrayList<String> names);

    void release();

    void s(ArrayList<String> names);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle bundle);

    void setVideoScalingMode(int mode);
}

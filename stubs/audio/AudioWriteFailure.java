// Stand-in for Media3 AudioSink.WriteException (renamed).
package audio;

public class AudioWriteFailure extends Exception {
    public int errorCode;
}

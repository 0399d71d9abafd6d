// Stand-in for Media3 AudioSink.InitializationException (renamed).
package audio;

public class AudioInitFailure extends Exception {
}

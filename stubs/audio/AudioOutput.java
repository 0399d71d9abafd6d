// Stand-in for Media3 DefaultAudioSink (renamed).
package audio;

public class AudioOutput {
    public CapabilitiesReceiver capabilitiesReceiver;
}

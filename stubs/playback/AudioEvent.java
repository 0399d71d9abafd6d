// Stand-in for a Media3 audio renderer event (renamed).
package playback;

public class AudioEvent {
}

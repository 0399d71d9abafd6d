// Stand-in for Media3 Timeline (renamed).
package common;

public class PlaybackTimeline {
}

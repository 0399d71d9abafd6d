// Stand-in for Media3 DefaultAudioSink's routing listener (renamed).
package audio;

public class RoutingListener {
}

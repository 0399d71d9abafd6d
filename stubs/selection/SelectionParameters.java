// Stand-in for Media3 DefaultTrackSelector.Parameters (renamed).
package selection;

public class SelectionParameters {
}

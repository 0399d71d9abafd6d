// Stand-in for Media3's Player.PositionInfo (renamed).
package media;

public final class PositionInfo {
}

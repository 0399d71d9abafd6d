// Stand-in for Media3's Player.Commands (shrunk name).
package z1;

public final class PlayerCommands {
}

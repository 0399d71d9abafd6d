// Stand-in for Media3 SessionResult (renamed).
package app.surface;

public class CommandResult {
    public CommandResult(int resultCode) {
    }
}

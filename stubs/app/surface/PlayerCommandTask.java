// Stand-in for a Media3 session internal (renamed) as BackgroundTask's session roles use it.
package app.surface;

import java.util.List;

public interface PlayerCommandTask {
    void execute(PlayerWrapper player, ControllerInfo controller, List items);
}

// Stand-in for a Media3 session internal (renamed) as BackgroundTask's session roles use it.
package app.surface;

public final class ConnectionResult {
    public Object sessionCommands;
    public z1.PlayerCommands playerCommands;
    public qa.ButtonList customLayout;
    public qa.ButtonList buttonPreferences;
}

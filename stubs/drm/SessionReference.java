// Stand-in for Media3 DefaultDrmSessionManager.PreacquiredSessionReference (renamed).
package drm;

public class SessionReference {
    public SessionManager manager;
    public boolean released;
    public Object session;
    public Object dispatcher;
}

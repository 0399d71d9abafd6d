// Stand-in for Media3 DrmSession.DrmSessionException (renamed).
package drm;

public class DrmSessionFailure extends Exception {
}

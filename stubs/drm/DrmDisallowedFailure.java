// Stand-in for Media3 DrmSession.DrmSessionException's disallowed-operation cause (renamed).
package drm;

public class DrmDisallowedFailure extends Exception {
}

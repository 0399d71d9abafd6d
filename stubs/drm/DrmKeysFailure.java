// Stand-in for Media3 KeysExpiredException (renamed).
package drm;

public class DrmKeysFailure extends Exception {
}

// Stand-in for Media3 PlaybackException (renamed).
package common;

public class PlaybackFailure extends Exception {
    public int errorCode;
}

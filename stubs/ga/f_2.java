// Stands in for a shrinker-merged Media3 object: kind 29 the session's default callback, kind 27
// the notification's bitmap loader.
package ga;

import androidx.media3.session.MediaSession;

public final class f_2 implements MediaSession.Callback {
    public f_2(int kind) {
    }
}

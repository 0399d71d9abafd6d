// Stands in for a Media3 service lambda that adds (0) or removes (1) a session at the
// notification manager.
package app.surface;

import androidx.media3.session.MediaSession;

public final class r2_2 implements Runnable {
    public r2_2(Object service, MediaSession session, int kind) {
    }

    /**
     * Empty here, so no session is added or removed.
     */
    @Override
    public void run() {
    }
}

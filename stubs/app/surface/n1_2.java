// Stands in for Media3's package-private MediaNotificationManager, as AzanMedia3Service's copied
// service internals call it.
package app.surface;

import androidx.media3.session.MediaSession;

public final class n1_2 {
    public n1_2(Object service, l_2 commandVisibility) {
    }

    public void a() {
    }

    public Object b(MediaSession session) {
        return null;
    }

    public void c(boolean startInForegroundRequired) {
    }
}

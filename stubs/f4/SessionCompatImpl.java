// Stand-in for Media3's legacy MediaSessionCompat.MediaSessionImplApi21 (renamed).
package f4;

import android.media.session.MediaSession;

public final class SessionCompatImpl {
    public Token token;

    public static final class Token {
        public MediaSession.Token platformToken;
    }
}

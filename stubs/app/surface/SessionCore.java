// Stand-in for Media3 MediaSessionImpl as the legacy stub uses it (renamed).
package app.surface;

import android.os.Handler;

import futures.PendingResult;

public class SessionCore {
    public Handler handler;

    public PendingResult dispatch(ControllerRef controller) {
        return new PendingResult();
    }
}

// Stand-in for Media3's MediaControllerStub (internal, renamed): the handler its calls are posted to.
package app.surface;

import android.os.Handler;

public final class ControllerStub {
    public Handler handler;
}

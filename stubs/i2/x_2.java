// Stand-in for Media3's handler executor (shrunk name).
package i2;

import android.os.Handler;
import java.util.concurrent.Executor;

public final class x_2 implements Executor {
    public final Handler handler;
    public final int kind;

    public x_2(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}

// Stand-in for a Media3 handler executor (shrunk name).
package e4;

import java.util.concurrent.Executor;

public final class z_2 implements Executor {
    public final app.download.k0 handler;
    public final int kind;

    public z_2(app.download.k0 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        // Runs inline, while Media3 posts to the handler.
        command.run();
    }
}

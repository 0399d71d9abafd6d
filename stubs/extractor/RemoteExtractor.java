// Stand-in for Media3 session's ConnectedControllersManager.AsyncCommand (internal): a queued controller command.
package extractor;

import com.google.common.util.concurrent.ListenableFuture;

public interface RemoteExtractor {
    ListenableFuture<Void> run();
}

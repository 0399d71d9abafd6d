package resources;

import checks.StateErrors;

/**
 * Single-release guard; released is volatile so other threads see the flag.
 */
public final class ReleasableResource {

    public volatile boolean released;

    // Reports an error when the resource has already been released.
    public final void release() {
        // Returns quietly while not yet released; this method never sets the flag itself.
        if (!released) return;
        StateErrors.fail("Already released");
    }
}

// Stand-in for Media3's ConditionVariable (renamed).
package app.download;

public final class Condition {
    /**
     * Keeps no open flag; Media3's open sets one and reports whether it changed.
     */
    public synchronized void open() {
        notifyAll();
    }
}

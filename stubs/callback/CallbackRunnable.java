// Stand-in for a Media3/WorkManager completion runnable (renamed).
package callback;

public class CallbackRunnable implements Runnable {
    public CallbackRunnable(Object target, int kind) {
    }

    public void run() {
    }
}

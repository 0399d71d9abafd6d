// Stand-in for a Media3 session result lambda (renamed).
package tasks;

public class CallbackRunnable implements Runnable {
    public CallbackRunnable(Object first, Object second, Object third) {
    }

    public void run() {
    }
}

// Stand-in for a Media3 session list-command lambda (renamed).
package actions;

public class ListCommandRunnable implements Runnable {
    public ListCommandRunnable(Object core, Object operation, Object controller, Object list, int kind) {
    }

    public void run() {
    }
}

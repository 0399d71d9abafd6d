// Stand-in for androidx.fragment's running transition animator (renamed).
package transition;

public class RunningTransition {
    public void cancel() {
    }
}

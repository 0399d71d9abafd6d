// Stand-in for androidx.core CancellationSignal.OnCancelListener (renamed).
package signals;

public interface CancelListener {
    void onCancel();
}

// Stand-in for androidx.fragment's transition completion runnable (renamed).
package androidx.fragment.app;

public class d_2 implements Runnable {
    public void run() {
    }
}

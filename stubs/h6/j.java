// Stand-in for Guava's FutureCallback (shrunk name).
package h6;

public interface j {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}

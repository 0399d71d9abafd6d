// Stand-in for Guava's AbstractFuture (renamed) as Media3's SequencedFuture extends it: completes once with a value.
package tasks;

public class BaseTask {
    public Object value;
    public boolean done;

    public boolean complete(Object value) {
        if (done) return false;
        this.value = value;
        done = true;
        return true;
    }
}

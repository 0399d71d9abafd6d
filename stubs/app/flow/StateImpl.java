// Stand-in for kotlinx.coroutines' StateFlowImpl (renamed).
package app.flow;

public class StateImpl implements MutableState {
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}

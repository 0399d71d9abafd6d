// Stand-in for a Media3 device-id change listener (shrunk name).
package g2;

import java.util.function.IntConsumer;

public final class s_2 implements IntConsumer {
    public final Object owner;

    public s_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void accept(int deviceId) {
    }
}

// Stand-in for a wrapped Serializable argument value (renamed).
package pa;

import java.io.Serializable;

public final class SerializableArg extends ArgValue {
    public final Serializable value;

    public SerializableArg(Serializable value) {
        this.value = value;
    }
}

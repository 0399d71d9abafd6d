// Stand-in for a library registry holding callbacks and listeners (shrunk name).
package registry;

import java.util.ArrayList;

public class CallbackRegistry {
    public ArrayList<Object> callbacks = new ArrayList<>();
    public ArrayList<Object> listeners = new ArrayList<>();
}

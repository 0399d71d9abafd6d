package app.startup;

import android.content.Context;

import java.util.List;

// Component initialization contract.
//
// Components declare dependencies and initialization
// logic through this interface to ensure correct startup order.
public interface Initializer {
    /**
     * Called only after every class from dependencies() has been created.
     */
    Object create(Context context);

    /**
     * Return an empty list when there are none, because null throws.
     */
    List dependencies();
}

/*
 * Runs app start-up components once per process. discoverInitializers reads metadata keys whose
 * value equals the androidx_startup string, loads those classes, keeps the ones implementing
 * Initializer and initializes each. initialize builds a component depth first: it creates the
 * component's dependencies before calling its own create, and caches each result in initialized
 * for reuse. A per-pass set of classes being built detects cycles, and failures are wrapped in
 * e0_2.
 */
package app.startup;


import android.content.Context;
import android.os.Bundle;
import androidx.tracing.Trace;

import androidx.fragment.app.e0_2;

import app.obbefen.muslim.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

// Centralized component initialization.
//
// Discovers Initializers via Bundle metadata, respects
// dependencies and detects cycles.
public final class AppInitializer {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object. The
     * first caller's context decides the stored application context.
     */
    public static volatile AppInitializer instance = null;

    public static final Object lock = new Object();
    public final Context appContext;
    public final HashSet initializing; // discovered Initializer classes
    public final HashMap initialized;  // Map<Class<? extends Initializer>, Object> initialized

    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.initializing = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        String startup = appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                for (String key : bundle.keySet()) {
                    // Only entries whose value equals the start-up marker string count. A key
                    // naming a missing class aborts the whole discovery with e0_2.
                    if (startup.equals(bundle.getString(key, null))) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            initializing.add((Class<? extends Initializer>) clazz);
                        }
                    }
                }
                HashSet set = new HashSet();
                Iterator it = initializing.iterator();
                while (it.hasNext()) {
                    initialize((Class<? extends Initializer>) it.next(), set);
                }
            } catch (ClassNotFoundException e) {
                throw new e0_2(e);
            }
        }
    }

    public final Object initialize(Class clazz, HashSet set) {
        Object value;
        HashMap hashMap = initialized;
        boolean isCollectingData = Trace.isEnabled();
        try {
            if (isCollectingData) {
                Trace.beginSection(clazz.getSimpleName());
            }
            // A class still in the set is being built higher up the call chain. Example: A depends
            // on B and B depends on A. initialize(A) adds A and recurses into B, which recurses
            // into A and throws here; each enclosing catch then wraps the exception in e0_2.
            if (set.contains(clazz)) {
                throw new IllegalStateException("Cannot initialize " + clazz.getName() + ". Cycle detected.");
            }
            if (!hashMap.containsKey(clazz)) {
                set.add(clazz);
                try {
                    Initializer initializer = (Initializer) clazz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class<?> dep = (Class<?>) it.next();
                            if (!hashMap.containsKey(dep)) {
                                initialize(dep, set);
                            }
                        }
                    }
                    value = initializer.create(appContext);
                    // Removing the class once it is built means a shared dependency is not
                    // mistaken for a cycle. If A and C both need B, the second path finds B in the
                    // map instead of in the set.
                    set.remove(clazz);
                    hashMap.put(clazz, value);
                } catch (Throwable th) {
                    throw new e0_2(th);
                }
            } else {
                value = hashMap.get(clazz);
            }
            return value;
        } finally {
            Trace.endSection();
        }
    }
}

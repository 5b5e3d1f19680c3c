/*
 * Lazily creates one shared registry that holds a set of observers and hands out read-only views
 * of it.
 */
package o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ObserverRegistry {
    private static volatile ObserverRegistry instance;

    private final Set<RegistryObserver> observers = new HashSet<>();

    ObserverRegistry() {
    }

    Set<RegistryObserver> snapshot() {
        Set<RegistryObserver> snapshot;
        synchronized (observers) {
            // The view is backed by the same set, not a copy, so later changes show through it.
            snapshot = Collections.unmodifiableSet(observers);
        }
        return snapshot;
    }

    public static ObserverRegistry getInstance() {
        // Reading the volatile field once and checking again under the class lock lets only one
        // instance be created.
        ObserverRegistry localInstance = instance;

        if (localInstance == null) {
            synchronized (ObserverRegistry.class) {
                localInstance = instance;

                if (localInstance == null) {
                    instance = localInstance = new ObserverRegistry();
                }
            }
        }
        return localInstance;
    }
}

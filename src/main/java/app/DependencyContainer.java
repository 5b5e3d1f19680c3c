/*
 * Looks up components by class, directly or through Provider wrappers, singly or as sets.
 */
package app;

import com.google.firebase.inject.Provider;
import java.util.Set;

public interface DependencyContainer {
    <T> Set<T> getAll(Class<T> cls);

    <T> Provider<Set<T>> getAllProvider(Class<T> cls);

    <T> Provider<T> getProvider(Class<T> cls);

    <T> T get(Class<T> cls);
}

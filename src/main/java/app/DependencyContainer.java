package app;

import java.util.Set;

/**
 * Looks up instances by class, either as one instance or as a set, directly or through a provider.
 */
public interface DependencyContainer {
    <T> Set<T> getAll(Class<T> cls);

    <T> InstanceProvider<Set<T>> getAllProvider(Class<T> cls);

    <T> InstanceProvider<T> getProvider(Class<T> cls);

    <T> T get(Class<T> cls);
}

/*
 * Resolves services for callers through findBinding and findAllBindings, which subclasses supply;
 * a single lookup with no binding yields null.
 */
package o;

import java.util.Set;

abstract class AbstractServiceLocator implements ServiceProvider {
    @Override
    public <T> T get(java.lang.Class<T> serviceClass) {
        ServiceBinding binding = findBinding(serviceClass);
        return binding == null ? null : (T) binding.get();
    }

    @Override
    public <T> Set<T> getAll(java.lang.Class<T> serviceClass) {
        return (Set) findAllBindings(serviceClass).get();
    }

}

/*
 * Wraps any object in a Glide DataRewinder, picking a factory by the object's class. Factories are
 * registered under their data class, and wrap tries an exact class match, then any registered
 * supertype, then a default that returns the object unchanged. One lock on this instance guards
 * the shared map in both register and wrap.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import androidx.core.util.Preconditions;

import com.bumptech.glide.load.data.DataRewinder;

public class ObjectWrapperRegistry {
    /**
     * Fallback when no registered factory fits; build returns the object as is, and because
     * register calls getDataClass, registering this factory would throw.
     */
    private static final DataRewinder.Factory<?> defaultFactory = new DataRewinder.Factory<Object>() {
        @Override
        public Class<Object> getDataClass() {
            throw new UnsupportedOperationException("Not implemented");
        }

        @Override
        public DataRewinder<Object> build(Object resource) {
            return new InstanceHolder(resource);
        }
    };
    private final Map<Class<?>, DataRewinder.Factory<?>> factories = new HashMap();

    static final class InstanceHolder implements DataRewinder<Object> {
        private final Object value;

        InstanceHolder(Object value) {
            this.value = value;
        }

        @Override
        public void cleanup() {
        }

        @Override
        public Object rewindAndGet() {
            return this.value;
        }
    }

    public void register(DataRewinder.Factory<?> factory) {
        synchronized (this) {
            // A later factory for the same data class replaces the earlier one.
            this.factories.put(factory.getDataClass(), factory);
        }
    }

    public <T> DataRewinder<T> wrap(T instance) {
        DataRewinder result;
        synchronized (this) {
            // A null instance throws a NullPointerException here, inside the lock, before getClass
            // is reached.
            Preconditions.checkNotNull(instance);
            DataRewinder.Factory factory = this.factories.get(instance.getClass());
            if (factory == null) {
                // fall back to the first factory whose data class is a supertype of the instance
                for (DataRewinder.Factory<?> candidate : this.factories.values()) {
                    // HashMap order is unspecified, so when several registered supertypes match,
                    // which one wins is not fixed.
                    if (candidate.getDataClass().isAssignableFrom(instance.getClass())) {
                        factory = candidate;
                        break;
                    }
                }
            }
            if (factory == null) {
                factory = defaultFactory;
            }
            result = factory.build(instance);
        }
        return result;
    }
}

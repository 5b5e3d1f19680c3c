package o;

import java.util.HashMap;
import java.util.Map;
import androidx.core.util.Preconditions;

/**
 * Picks a factory per instance: exact class first, then the first registered supertype, otherwise
 * a pass-through default.
 */
public class ObjectWrapperRegistry {
    private static final ObjectWrapper.Factory<?> defaultReceiver = new ObjectWrapper.Factory<Object>() {
        @Override
        public Class<Object> getDataClass() {
            throw new UnsupportedOperationException("Not implemented");
        }

        @Override
        public ObjectWrapper<Object> build(Object resource) {
            return new InstanceHolder(resource);
        }
    };
    private final Map<Class<?>, ObjectWrapper.Factory<?>> receivers = new HashMap();

    /**
     * Holds the instance as is; cleanup does nothing.
     */
    static final class InstanceHolder implements ObjectWrapper<Object> {
        private final Object value;

        InstanceHolder(Object value) {
            this.value = value;
        }

        @Override
        public void cleanup() {
        }

        @Override
        public Object getValue() {
            return this.value;
        }
    }

    public void register(ObjectWrapper.Factory<?> receiver) {
        synchronized (this) {
            // A later factory for the same data class replaces the earlier one.
            this.receivers.put(receiver.getDataClass(), receiver);
        }
    }

    public <T> ObjectWrapper<T> wrap(T instance) {
        ObjectWrapper result;
        synchronized (this) {
            // Must come before the lookup, because instance.getClass() needs a non-null instance.
            Preconditions.checkNotNull(instance);
            ObjectWrapper.Factory receiver = this.receivers.get(instance.getClass());
            if (receiver == null) {
                // fall back to the first factory whose data class is a supertype of the instance
                for (ObjectWrapper.Factory<?> candidate : this.receivers.values()) {
                    // HashMap order is unspecified, so when several supertypes match, which
                    // factory wins is not predictable.
                    if (candidate.getDataClass().isAssignableFrom(instance.getClass())) {
                        receiver = candidate;
                        break;
                    }
                }
            }
            if (receiver == null) {
                receiver = defaultReceiver;
            }
            result = receiver.build(instance);
        }
        return result;
    }
}

package o;

import java.lang.reflect.Type;

public interface getImportantForAccessibility<T> {

    /**
     * Turns a setTransitionVisibility value into a T of the requested type.
     */
    T write(setTransitionVisibility json, Type type, getAccessibilityLiveRegion jsonDeserializationContext);
}

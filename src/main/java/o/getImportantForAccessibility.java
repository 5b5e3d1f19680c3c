package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonDeserializationContext;
import java.lang.reflect.Type;

public interface getImportantForAccessibility<T> {

    /**
     * Turns a setTransitionVisibility value into a T of the requested type.
     */
    T write(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext);
}

/*
 * Serializable holder for a list of Component values; the setter stores and the getter returns
 * that same list, without copying.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class GeocodeResults implements Serializable {
    List<Component> components;

    public List<Component> getComponents() {
        return this.components;
    }

    public void setComponents(final List<Component> components) {
        this.components = components;
    }
}

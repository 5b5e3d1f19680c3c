/*
 * An Element that holds named child Elements. Two instances are equal, and hash alike, exactly
 * when their maps are equal.
 */
package o;

import java.util.Map;
import java.util.Set;

public final class VisibilityMap extends Element {
    private final MemberMap<String, Element> map;

    public VisibilityMap() {
        map = new MemberMap<>();
    }

    public void put(String str, Element struct) {
        // A null is replaced with NullElement.INSTANCE, so entries never yields a null value.
        if(struct == null) {
            struct = NullElement.INSTANCE;
        }
        map.put(str, struct);
    }

    public Set<Map.Entry<String, Element>> entries() {
        return map.entrySet();
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof VisibilityMap && ((VisibilityMap) obj).map.equals(map));
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}

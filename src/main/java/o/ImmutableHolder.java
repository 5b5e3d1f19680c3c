/*
 * Exposes a Boolean supplier and a Combiner through getters only.
 */
package o;

import java.util.function.Supplier;

final class ImmutableHolder {
    private Supplier<Boolean> flag;
    private Combiner<?> combiner;

    public final Combiner<?> getCombiner() {
        return combiner;
    }

    public final Supplier<Boolean> getFlag() {
        return flag;
    }
}

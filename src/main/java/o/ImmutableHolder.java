package o;

/**
 * The getters return the stored references directly, without copying.
 */
final class ImmutableHolder {
    private ValueSource<Boolean> flag;
    private Combiner<?> combiner;

    public final Combiner<?> getCombiner() {
        return combiner;
    }

    public final ValueSource<Boolean> getFlag() {
        return flag;
    }
}

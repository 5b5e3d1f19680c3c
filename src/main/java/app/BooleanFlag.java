package app;

/**
 * Immutable holder for a single boolean value.
 */
public class BooleanFlag {
    public final boolean value;

    public BooleanFlag(boolean z) {
        this.value = z;
    }
}

/*
 * Holds one immutable boolean, set at construction, in a public field.
 */
package app;

public class BooleanFlag {
    public final boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }
}

/*
 * Mutable holder for a single public boolean, false until set.
 */
package o;

public final class ToggleState {
    public boolean enabled;
}

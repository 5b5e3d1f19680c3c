/*
 * Declares one callback that tests a StoreEntry with a boolean flag.
 */
package o;

public interface FocusCheck {

    boolean check(StoreEntry storeEntry, boolean requiredMask);
}

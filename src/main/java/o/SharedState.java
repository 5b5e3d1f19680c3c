/*
 * Static lock object and counter shared process-wide; guarding counter with LOCK is left to
 * callers.
 */
package o;

public class SharedState {
    public static final java.lang.Object LOCK = new java.lang.Object();
    public static int counter = 0;
}

/*
 * A single query, isReady, that answers whether the implementer is ready.
 */
package o;

public interface Readiness {
    boolean isReady();
}

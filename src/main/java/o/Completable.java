/*
 * Declares a single query reporting whether some work has finished.
 */
package o;

public interface Completable {
    boolean isDone();
}

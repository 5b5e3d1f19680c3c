/*
 * Read-only state queries for a request: complete, cleared, failed, running, paused.
 */
package o;

public interface RequestStatus {
    boolean isComplete();

    boolean isCleared();

    boolean isFailed();

    boolean isRunning();

    boolean isPaused();
}

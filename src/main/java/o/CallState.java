/*
 * Lists the four states a call can be in: succeeded, failed, not yet made, or still in progress.
 */
package o;

public enum CallState {
    SUCCESS,
    FAILED,
    NOT_CALLED,
    PROGRESS
}

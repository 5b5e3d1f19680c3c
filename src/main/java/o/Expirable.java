/*
 * Exposes an active flag, a timeout state and an integer priority.
 */
package o;

interface Expirable {
    boolean isActive();

    TimeoutState getTimeoutException();

    int getPriority();
}

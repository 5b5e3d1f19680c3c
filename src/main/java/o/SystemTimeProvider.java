/*
 * TimeSource backed by the wall clock in milliseconds since the epoch; values can jump if the
 * system clock is changed.
 */
package o;

public class SystemTimeProvider implements TimeSource {
    @Override
    public long now() {
        return java.lang.System.currentTimeMillis();
    }
}

package o;

/** The current time in milliseconds (SystemTimeProvider reads the system clock). */
public interface TimeSource {
    long now();
}

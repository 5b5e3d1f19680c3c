/*
 * Contract for something checked for readiness, fed Integers, and yielding a double.
 */
package o;

public interface Gauge {
    boolean isReady();

    void accept(Integer num);

    double measure();
}

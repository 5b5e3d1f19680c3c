/*
 * Abstract holder of a threshold and a label; create always returns an ObjectCounterImpl built
 * from both.
 */
package o;

public abstract class ObjectCounter {
    public static ObjectCounter create(
            Threshold threshold,
            String label) {

        return new ObjectCounterImpl(threshold, label);
    }

    public abstract Threshold threshold();

    public abstract String label();
}

/*
 * Holds two ints and a label behind getters that also update static counters shared by all
 * instances; getFirstValue throws when its intermediate sum is even.
 */
package o;

public class ValueHolder {

    private static int counter = 0;
    private static int sequence = 1;
    private final int firstValue;
    private final String label;
    private final int secondValue;

    public ValueHolder(int firstValue, int secondValue, String label) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.label = label;
    }

    public int getFirstValue() {
        // Since (a ^ b) + 2(a & b) equals a + b, sum is counter + 59; with counter 0 it is 59,
        // which is odd, so firstValue is returned.
        int sum = (ValueHolder.counter ^ 0x3B) + ((ValueHolder.counter & 0x3B) << 1);
        ValueHolder.sequence = sum % 128;
        int result;
        if (sum % 2 == 0) {
            result = this.firstValue;
            // Deliberately dereferences null, throwing NullPointerException on even sums.
            ((ValueHolder) null).superHashCode();
        } else {
            result = this.firstValue;
        }
        return result;
    }

    public int getSecondValue() {
        // Here sum is counter + 15, so from counter 0, sequence becomes 15 and counter becomes 16.
        int sum = (ValueHolder.counter & 0xF) + (ValueHolder.counter | 0xF);
        ValueHolder.sequence = sum % 128;
        int secondValue = this.secondValue;
        ValueHolder.counter = (ValueHolder.sequence + 1) % 128;
        return secondValue;
    }

    public String getLabel() {
        // The sequence writes here are overwritten and do not affect the returned label.
        ValueHolder.sequence = ValueHolder.counter + 51;
        ValueHolder.sequence = ValueHolder.sequence % 128;
        final String label = this.label;
        ValueHolder.sequence = ValueHolder.counter + 93;
        ValueHolder.sequence = ValueHolder.sequence % 128;
        return label;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

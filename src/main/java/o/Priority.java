/*
 * Two priority levels, each carrying an int value: HIGH is 1 and LOW is 0.
 */
package o;

enum Priority {
    HIGH(1), LOW(0);

    public final int value;

    Priority(int value) {
        this.value = value;
    }
}

/*
 * Base class that holds one int, fixed at construction.
 */
package app;

abstract class FixedValue
{
    private final int value;
    
    FixedValue(final int value) {
        this.value = value;
    }
    
    final int value() {
        return value;
    }
}

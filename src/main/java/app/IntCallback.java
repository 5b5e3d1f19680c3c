/*
 * Single-method callback that receives an int, usable as a lambda.
 */
package app;

public interface IntCallback {
    void invoke(int i);
}

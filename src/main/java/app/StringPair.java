/*
 * Immutable holder of two strings, set once in the constructor; either one may be null.
 */
package app;

public class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
     super();
        this.first = first;
        this.second = second;
    }
}

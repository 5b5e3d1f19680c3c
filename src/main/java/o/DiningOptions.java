/*
 * Enumerates the three dining options; their declaration order fixes their ordinal values.
 */
package o;

public enum DiningOptions {
    OlO,
    MM,
    OPENDINING
}

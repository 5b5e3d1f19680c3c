/*
 * Enumerates three expand modes: SOURCE, TRANSFORMED and NONE.
 */
package o;

public enum ExpandMode {
    SOURCE,
    TRANSFORMED,
    NONE
}

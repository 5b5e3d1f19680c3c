package o;

/**
 * Adding or reordering constants changes their ordinal() values.
 */
public enum AdaptedHttpStack {
    REPLACE, KEEP, APPEND;
}

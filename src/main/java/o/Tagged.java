/*
 * Marker interface with no members, carrying only a type parameter bounded by TagValue.
 */
package o;

public interface Tagged<T extends TagValue> {}

/*
 * Empty marker interface; implementers add no methods.
 */
package o;

public interface Marker {
}

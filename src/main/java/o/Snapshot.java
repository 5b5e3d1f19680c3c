/*
 * Marker interface with no members of its own beyond Markers.Marker.
 */
package o;

public interface Snapshot extends Markers.Marker {

}

/*
 * Immutable span from a start point to an end point with an optional label, where a null end marks
 * it open-ended. equals and hashCode compare start, end and label with null-safe checks and leave
 * out the closed flag.
 */
package o;

final class Segment {

  private final Point start;
  private final Point end;
  private final Label label;
  private final boolean closed;

  Segment(Point start, Point end, Label label, boolean closed) {
    this.start = start;
    this.end = end;
    this.label = label;
    this.closed = closed;
  }

  Point getStart() {
    return start;
  }

  Point getEnd() {
    return end;
  }

  Label getLabel() {
    return label;
  }

  public boolean isOpenEnded() {
    return end == null;
  }

  @Override
  public String toString() {
    return "[ " + start + " , " + end + " : " +
        (label == null ? "null" : label.getValue()) + " ]";
  }

  @Override
  public boolean equals(java.lang.Object segment) {
    if (!(segment instanceof Segment)) {
      return false;
    }
    Segment other = (Segment) segment;
    return objectsEqual(start, other.start) && objectsEqual(end, other.end) &&
        objectsEqual(label, other.label);
  }

  private static boolean objectsEqual(java.lang.Object a, java.lang.Object b) {
    return a == null ? b == null : a.equals(b);
  }

  @Override
  public int hashCode() {
    // XOR of the three hashes, with 0 for null, so a segment and its reverse, start and end
    // swapped, share a hash though they are not equal.
    return hashCodeOf(start) ^ hashCodeOf(end) ^ hashCodeOf(label);
  }

  private static int hashCodeOf(java.lang.Object a) {
    return a == null ? 0 : a.hashCode();
  }
}

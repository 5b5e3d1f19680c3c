/*
 * Immutable key pairing a name with an index; two keys are equal when both fields match.
 */
package o;

public class ResourceKey {

  public final String name;

  public final int index;

  public ResourceKey(String name, int index) {
    this.name = name;
    this.index = index;
  }

  @Override
  public boolean equals(java.lang.Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ResourceKey)) {
      return false;
    } else {
      ResourceKey that = (ResourceKey) other;
      // name must be non-null, or equals and hashCode throw.
      return (this.index == that.index) && this.name.equals(that.name);
    }
  }

  @Override
  public int hashCode() {
    // Combines both fields so equal keys hash alike, e.g. a name hash of 10 with index 2 gives
    // 312.
    return this.name.hashCode() * 31 + this.index;
  }
}

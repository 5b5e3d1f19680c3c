/*
 * Declares a final subclass of ArrayCollectionsMid with no members of its own.
 */
package o;

public final class ArrayCollectionsChild extends ArrayCollectionsMid {
}

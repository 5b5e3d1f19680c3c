/*
 * Declares a final, empty class that adds nothing to ArrayCollectionsRoot.
 */
package o;

public final class ArrayCollectionsBase extends ArrayCollectionsRoot {
}

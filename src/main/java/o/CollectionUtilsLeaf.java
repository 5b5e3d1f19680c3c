/*
 * Declares a package-private subclass of CollectionUtilsChild with only an empty constructor.
 */
package o;

class CollectionUtilsLeaf extends CollectionUtilsChild {
   public CollectionUtilsLeaf() {
   }
}

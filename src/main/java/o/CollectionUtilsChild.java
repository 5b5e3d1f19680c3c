/*
 * Declares a package-private subclass of CollectionUtils with only an empty public constructor.
 */
package o;

class CollectionUtilsChild extends CollectionUtils {
   public CollectionUtilsChild() {
   }
}

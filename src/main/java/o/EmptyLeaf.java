/*
 * Extends CollectionUtilsLeaf, not EmptyBase, and adds only an empty public constructor.
 */
package o;

class EmptyLeaf extends CollectionUtilsLeaf {
   public EmptyLeaf() {
   }
}

/*
 * Declares a package-private subclass of EmptyBase with only an empty public constructor.
 */
package o;

class EmptyChild extends EmptyBase {
   public EmptyChild() {
   }
}

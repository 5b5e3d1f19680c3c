/*
 * Declares a package-private class with no state and only an empty public constructor.
 */
package o;

class EmptyBase {
   public EmptyBase() {
   }
}

/*
 * Singleton sentinel that LazyValue compares by identity to tell an unset value from any real one,
 * null included.
 */
package o;

public final class UninitializedMarker {
   public static final UninitializedMarker INSTANCE = new UninitializedMarker();

   private UninitializedMarker() {
   }
}

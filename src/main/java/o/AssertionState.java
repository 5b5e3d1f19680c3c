/*
 * Captures once, at class load, whether Java assertions are enabled for this class.
 */
package o;

public final class AssertionState {
   public static final AssertionState INSTANCE = new AssertionState();
   /**
    * Needs INSTANCE already set; static fields initialise in textual order, so moving this line
    * above INSTANCE would throw NullPointerException.
    */
   public static final boolean ENABLED = AssertionState.INSTANCE.getClass().desiredAssertionStatus();

   private AssertionState() {
   }
}

/*
 * Holds a value that a supplied initializer computes on the first getValue call and that is
 * returned unchanged afterwards. It implements Kotlin's Lazy and serializes as an
 * already-evaluated value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import java.io.Serializable;

public final class LazyValue<T> implements Lazy<T>, Serializable {
   private Function0<? extends T> initializer;
   private java.lang.Object value;

   public LazyValue(Function0<? extends T> initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      this.initializer = initializer;
      // A sentinel rather than null marks the unset state, so an initializer that returns null
      // still counts as computed and is not run again.
      this.value = UninitializedMarker.INSTANCE;
   }

   @Override
   public T getValue() {
      if (this.value == UninitializedMarker.INSTANCE) {
         Function0<? extends T> init = this.initializer;
         if (init == null) {
            Intrinsics.throwNpe();
         }

         // Nothing is locked here, so two threads making the first call at once may each run the
         // initializer.
         this.value = init.invoke();
         // Clearing the initializer after use releases whatever it captured and is why the null
         // check above exists.
         this.initializer = null;
      }

      return (T)this.value;
   }

   public boolean isInitialized() {
      return this.value != UninitializedMarker.INSTANCE;
   }

   @Override
   public String toString() {
      // Does not force evaluation: before the first getValue it returns the fixed placeholder
      // text.
      return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }

   /**
    * Serialization writes an evaluated Lazy in place of this object, running the initializer first
    * if it has not run yet.
    */
   private final java.lang.Object writeReplace() {
      return LazyKt.lazyOf(this.getValue());
   }
}

/*
 * Kotlin-runtime-style helpers that wrap one element in an immutable list and turn a typed array
 * into an Object[].
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SingletonUtils {
   public static final <T> List<T> singletonList(T element) {
      // Collections.singletonList accepts null and never returns null, so the check below cannot
      // fail.
      List list = Collections.singletonList(element);
      Intrinsics.checkNotNullExpressionValue(list, "java.util.Collections.singletonList(element)");
      return list;
   }

   // Returns the array itself when allowed and it is already a plain Object[]; otherwise an Object[] copy.
   public static final <T> java.lang.Object[] copyToArrayOfAny(T[] array, boolean allowSameArray) {
      Intrinsics.checkNotNullParameter(array, "$this$copyToArrayOfAny");
      // Compares the exact class, not instanceof: a String[] is also an Object[], but storing a
      // non-String into it throws ArrayStoreException, so it is copied, e.g. String[]{"a"} becomes
      // an Object[] of length 1.
      if (allowSameArray && Intrinsics.areEqual(array.getClass(), java.lang.Object[].class)) {
         return array;
      } else {
         java.lang.Object[] copy = Arrays.copyOf(array, array.length, java.lang.Object[].class);
         Intrinsics.checkNotNullExpressionValue(copy, "java.util.Arrays.copyOf(\u2026 Array<Any?>::class.java)");
         return copy;
      }
   }
}

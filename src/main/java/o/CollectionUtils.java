/*
 * Kotlin-style collection helpers: one reads a size hint from any Iterable, the other concatenates
 * nested iterables into a single new list.
 */
package o;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CollectionUtils extends CollectionUtilsBase {
   public static final <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
      Intrinsics.checkNotNullParameter(iterable, "$this$collectionSizeOrDefault");
      // Only a Collection knows its size without traversal, so any other Iterable yields
      // defaultSize and is never iterated.
      return iterable instanceof Collection ? ((Collection)iterable).size() : defaultSize;
   }

   public static final <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterables) {
      Intrinsics.checkNotNullParameter(iterables, "$this$flatten");
      // Inner elements are appended in outer-then-inner order, e.g. [[1,2],[],[3]] gives [1,2,3];
      // an empty outer iterable returns an empty list.
      Collection result = new ArrayList();
      Iterator iterator = iterables.iterator();

      while (true) {
         if (!iterator.hasNext()) {
            return (List<T>)result;
         }

         Iterable inner = (Iterable)iterator.next();
         CollectionsKt.addAll((Collection<? super T>)result, inner);
      }
   }
}

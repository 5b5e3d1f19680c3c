/*
 * Collects Uri and descendants pairs in a HashSet, so adding an equal pair again is ignored.
 * UriTrigger equality and hash use both fields, and two UriTriggers are equal when their sets are.
 */
package o;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class UriTriggers {

   private final Set<UriTrigger> triggers = new HashSet<UriTrigger>();

   public void add(Uri uri, boolean descendants) {
      triggers.add(new UriTrigger(uri, descendants));
   }

   public Set<UriTrigger> getTriggers() {
      // Returns the live set, so changes made through it alter this object and its hash.
      return triggers;
   }

   public int size() {
      return triggers.size();
   }

   @Override
   public boolean equals(java.lang.Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      UriTriggers that = (UriTriggers) o;

      return triggers.equals(that.triggers);
   }

   @Override
   public int hashCode() {
      return triggers.hashCode();
   }

   public static final class UriTrigger {

      private final Uri uri;
      private final boolean descendants;

      UriTrigger(Uri uri, boolean descendants) {
         this.uri = uri;
         this.descendants = descendants;
      }

      public Uri getUri() {
         return uri;
      }

      public boolean isDescendants() {
         return descendants;
      }

      @Override
      public boolean equals(java.lang.Object o) {
         if (this == o) return true;
         if (o == null || getClass() != o.getClass()) return false;

         UriTrigger that = (UriTrigger) o;

         return descendants == that.descendants && uri.equals(that.uri);
      }

      @Override
      public int hashCode() {
         int result = uri.hashCode();
         // Folds the flag into the uri hash: a uri hashing to 7 gives 218 with descendants set and
         // 217 without.
         result = 31 * result + (descendants ? 1 : 0);
         return result;
      }
   }
}

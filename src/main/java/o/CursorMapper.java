/*
 * Stateless singleton row reader that turns a Cursor into a row object by delegating to
 * RequestBody.access$3100; any non-Cursor argument fails the cast.
 */
package o;

import android.database.Cursor;

final class CursorMapper implements RequestBody.RowReader {
   private static final CursorMapper INSTANCE =new CursorMapper();

   private CursorMapper(){}
   public static RequestBody.RowReader getInstance(){
       return INSTANCE;
   }


    @Override
    public java.lang.Object read(java.lang.Object o) {

        return RequestBody.access$3100((Cursor)o);
    }
}

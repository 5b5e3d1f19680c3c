/*
 * Adapter that turns each read call into RequestBody.access$3200, passing the captured RequestBody
 * and getCookieHandler plus the source cast to SQLiteDatabase; any other source type throws
 * ClassCastException.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

final class challenges implements RequestBody.CustomActionResultReceiver {
  private final RequestBody body;
  private final getCookieHandler handler;

  private challenges(RequestBody body, getCookieHandler handler) {
    this.body = body;
    this.handler = handler;
  }

  public static RequestBody.CustomActionResultReceiver create(RequestBody body, getCookieHandler handler) {
    return new challenges(body, handler);
  }

  @Override public java.lang.Object read(java.lang.Object source) {
    return RequestBody.access$3200(body, handler, (SQLiteDatabase) source);
  }
}

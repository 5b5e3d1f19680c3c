/*
 * Maps a cashier JSON object onto a Cashier field by field through JsonFields2, returning null for
 * a null object.
 */
package o;

import org.json.JSONObject;

public class CashierJson {

  public static Cashier fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }
    Cashier cashier = new Cashier();
    cashier.setCashier(JsonFields2.getString(json, "cashier"));
    cashier.setCloseTime(JsonFields2.getString(json, "closeTime"));
    cashier.setIsReturn(JsonFields2.getBoolean(json, "isReturn"));
    cashier.setNumber(JsonFields2.getString(json, "number"));
    cashier.setOpenTime(JsonFields2.getString(json, "openTime"));
    cashier.setTableNumber(JsonFields2.getString(json, "tableNumber"));
    cashier.setUniqueIdentifier(JsonFields2.getString(json, "uniqueIdentifier"));
    // Both counts are unboxed with longValue(), so JsonFields2.getLong must return a non-null Long
    // for revenueCenterNumber and seatCount, or a NullPointerException is thrown.
    cashier.setRevenueCenterNumber(JsonFields2.getLong(json, "revenueCenterNumber").longValue());
    cashier.setSeatCount(JsonFields2.getLong(json, "seatCount").longValue());
    return cashier;
  }
}

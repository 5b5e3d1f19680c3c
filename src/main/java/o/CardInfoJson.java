/*
 * Builds a CardInfo from a JSON object's printedCardNumber and maskedCardNumber strings, or
 * returns null when the object itself is null.
 */
package o;

import org.json.JSONObject;

public class CardInfoJson {
  public static CardInfo fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }
    CardInfo info = new CardInfo();
    info.setPrintedCardNumber(JsonFields2.getString(json, "printedCardNumber"));
    info.setMaskedCardNumber(JsonFields2.getString(json, "maskedCardNumber"));
    return info;
  }
}

/*
 * Copies "pxTransactionId", "type" and "masked" into a PaymentToken, skipping each key for which
 * JsonHelper returns null so the token keeps its own values.
 */
package o;

import org.json.JSONObject;

public class PaymentTokenParser {

  /**
   * Unlike most parsers here there is no null check; the argument goes straight to JsonHelper.
   */
  public static PaymentToken parse(JSONObject jsonObject) {

    PaymentToken paymentToken = new PaymentToken();

    if (JsonHelper.getLong(jsonObject, "pxTransactionId") != null) {

      paymentToken.setPxTransactionId(JsonHelper.getLong(jsonObject, "pxTransactionId"));
    }

    if (JsonHelper.getString(jsonObject, "type") != null) {
      paymentToken.setType(JsonHelper.getString(jsonObject, "type"));
    }

    if (JsonHelper.getString(jsonObject, "masked") != null) {
      paymentToken.setMasked(JsonHelper.getString(jsonObject, "masked"));
    }
    return paymentToken;
  }

}

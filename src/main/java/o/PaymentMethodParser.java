/*
 * Fills one slot of a PaymentMethod according to the "type" string: "creditCard" goes to
 * CardParser, while "giftCard" and "loyaltyCard" both go to PaymentTokenParser but land in
 * different setters.
 */
package o;

import org.json.JSONObject;

public class PaymentMethodParser {


  public static PaymentMethod parse(JSONObject jsonObject) {

    if (jsonObject == null)
      return null;

    PaymentMethod paymentMethod = new PaymentMethod();

    if ("creditCard".equals(JsonHelper.getString(jsonObject, "type")))
      paymentMethod.setCreditCard(CardParser.parse(jsonObject));

    else if ("giftCard".equals(JsonHelper.getString(jsonObject, "type")))
      paymentMethod.setGiftCard(PaymentTokenParser.parse(jsonObject));

    else if ("loyaltyCard".equals(JsonHelper.getString(jsonObject, "type")))
      paymentMethod.setLoyaltyCard(PaymentTokenParser.parse(jsonObject));

    // Any other or missing type returns an empty PaymentMethod.
    return paymentMethod;
  }

}

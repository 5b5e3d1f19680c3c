/*
 * Maps one reward JSON object onto a Reward, converting the BigDecimal balances to double; a null
 * object yields null.
 */
package o;

import org.json.JSONObject;

public class GiftCardJson {

  public static Reward fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }
    Reward giftCard = new Reward();
    giftCard.setWalletCode(JsonFields2.getLong(json, "walletCode").longValue());
    giftCard.setName(JsonFields2.getString(json, "name"));
    giftCard.setBalance(JsonFields2.getBigDecimal(json, "balance").doubleValue());
    giftCard.setShortName(JsonFields2.getString(json, "shortName"));
    giftCard.setGiftable(JsonFields2.getBoolean(json, "giftable"));
    // Only this optional balance is null-checked; walletCode and balance are unboxed or converted
    // directly, so their helpers must return non-null values.
    if (JsonFields2.getBigDecimal(json, "additionalExpiringBalance") != null) {
      giftCard.setAdditionalExpiringBalance(JsonFields2.getBigDecimal(json, "additionalExpiringBalance").doubleValue());
    }
    return giftCard;
  }
}

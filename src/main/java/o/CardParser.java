/*
 * Builds a Card from a JSON object: four optional string fields plus a payment token that
 * PaymentTokenParser reads from the same object, not from a nested one.
 */
package o;

import org.json.JSONObject;

public class CardParser {

	public static Card parse(JSONObject json) {

		if (json == null) {
			return null;
		}

		Card card = new Card();

		// Setters run only for non-null lookups, so absent keys keep Card's defaults.
		if (JsonHelper.getString(json, "cardholder") != null)
			card.setCardholder(JsonHelper.getString(json, "cardholder"));

		if (JsonHelper.getString(json, "cardType") != null)
			card.setCardType(JsonHelper.getString(json, "cardType"));

		if (JsonHelper.getString(json, "expiration") != null)
			card.setExpiration(JsonHelper.getString(json, "expiration"));

		if (JsonHelper.getString(json, "iin") != null)
			card.setIin(JsonHelper.getString(json, "iin"));

		card.setPaymentToken(PaymentTokenParser.parse(json));

		return card;
	}

}

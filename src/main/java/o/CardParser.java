package o;

import org.json.JSONObject;

public class CardParser {

	public static Card parse(JSONObject obj) {

		if (obj == null) {
			return null;
		}

		Card card = new Card();

		// Each field is assigned only when present, so absent ones keep Card's defaults.
		if (JsonHelper.getString(obj, "cardholder") != null)
			card.setCardholder(JsonHelper.getString(obj, "cardholder"));

		if (JsonHelper.getString(obj, "cardType") != null)
			card.setCardType(JsonHelper.getString(obj, "cardType"));

		if (JsonHelper.getString(obj, "expiration") != null)
			card.setExpiration(JsonHelper.getString(obj, "expiration"));

		if (JsonHelper.getString(obj, "iin") != null)
			card.setIin(JsonHelper.getString(obj, "iin"));

		// The token is read from this same object, not from a nested one.
		card.setPaymentToken(PaymentTokenParser.parse(obj));

		return card;
	}

}

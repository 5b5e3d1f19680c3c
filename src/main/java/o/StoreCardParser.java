/*
 * Maps a JSON object to a StoreCard, or null for null input.
 */
package o;

import org.json.JSONObject;

public class StoreCardParser {

	public static StoreCard parse(JSONObject json) {

		if (json == null) {
			return null;
		}

		StoreCard storeCard = new StoreCard();

		// All five string fields are set unconditionally, with expirationTime kept as a string
		// rather than parsed.
		storeCard.setPrintedCardNumber(JsonHelper.getString(json, "printedCardNumber"));
		storeCard.setShortCardNumber(JsonHelper.getString(json, "shortCardNumber"));
		storeCard.setStoreCode(JsonHelper.getString(json, "storeCode"));
		storeCard.setStoreName(JsonHelper.getString(json, "storeName"));
		storeCard.setExpirationTime(JsonHelper.getString(json, "expirationTime"));

		return storeCard;
	}

}

package o;

import org.json.JSONObject;

public class StoreCardParser {

	public static StoreCard parse(JSONObject obj) {

		// Null input returns null.
		if (obj == null) {
			return null;
		}

		StoreCard storeCard = new StoreCard();

		// All five fields, expiration time included, are kept as raw strings.
		storeCard.setPrintedCardNumber(JsonHelper.getString(obj, "printedCardNumber"));
		storeCard.setShortCardNumber(JsonHelper.getString(obj, "shortCardNumber"));
		storeCard.setStoreCode(JsonHelper.getString(obj, "storeCode"));
		storeCard.setStoreName(JsonHelper.getString(obj, "storeName"));
		storeCard.setExpirationTime(JsonHelper.getString(obj, "expirationTime"));

		return storeCard;
	}

}

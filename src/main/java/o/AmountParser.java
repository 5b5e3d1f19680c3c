/*
 * Builds an Expiration from a JSON object's amount and expirationDate fields, and returns null for
 * null input.
 */
package o;

import org.json.JSONObject;

public class AmountParser {

	public static Expiration parse(JSONObject json) {

		if (json == null) {
			return null;
		}

		Expiration amount = new Expiration();

		amount.setAmount(JsonFields2.getBigDecimal(json, "amount"));
		amount.setExpirationDate(JsonFields2.getDate(json,"expirationDate"));

		return amount;
	}
}

/*
 * Copies amount, code and date from JSON into a Payment as strings, setting each one
 * unconditionally.
 */
package o;

import org.json.JSONObject;

public class PaymentParser {

	public static Payment parse(JSONObject object) {

		Payment payment = new Payment();
		payment.setAmount(JsonHelper.getString(object, "amount"));
		payment.setCode(JsonHelper.getString(object, "code"));
		payment.setDate(JsonHelper.getString(object, "date"));

		return payment;
	}

}

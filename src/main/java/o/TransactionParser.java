package o;

import org.json.JSONObject;

public class TransactionParser {

    public static Transaction parse(JSONObject obj) {

    	// Null input returns null.
    	if (obj == null) {
            return null;
        }

        Transaction transaction = new Transaction();

        // amount and price are read as doubles, while code and description stay strings.
        transaction.setAmount(JsonHelper.getDouble(obj, "amount"));
        transaction.setCode(JsonHelper.getString(obj, "code"));
        transaction.setDescription(JsonHelper.getString(obj, "description"));
        transaction.setPrice(JsonHelper.getDouble(obj, "price"));

        return transaction;
    }

}

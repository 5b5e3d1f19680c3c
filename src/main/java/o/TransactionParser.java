/*
 * Maps a JSON object to a Transaction, or null for null input.
 */
package o;

import org.json.JSONObject;

public class TransactionParser {

    public static Transaction parse(JSONObject json) {

    	if (json == null) {
            return null;
        }

        Transaction transaction = new Transaction();

        // Amount and price are read as doubles, while code and description stay strings.
        transaction.setAmount(JsonHelper.getDouble(json, "amount"));
        transaction.setCode(JsonHelper.getString(json, "code"));
        transaction.setDescription(JsonHelper.getString(json, "description"));
        transaction.setPrice(JsonHelper.getDouble(json, "price"));

        return transaction;
    }

}

/*
 * Converts one transaction JSON object into a TransactionData. Scalar fields are read through
 * JsonUtils, and each entry of the details array goes through TransactionDetailJsonParser. All
 * steps share one try block whose catch discards the exception. Parsing therefore stops at the
 * first failure, and the partly filled object is still returned.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionJsonParser {

    public static TransactionData parse(JSONObject transactionDataJson) {

        TransactionData transactionData = new TransactionData();

        try {

            transactionData.setAuthorized(JsonUtils.getBoolean(transactionDataJson, "authorized"));

            transactionData.setDatetime(JsonUtils.getString(transactionDataJson, "datetime"));

            transactionData.setGuestType(JsonUtils.getBoolean(transactionDataJson, "guestType"));

            transactionData.setOperatorId(JsonUtils.getNumber(transactionDataJson, "operatorId"));

            transactionData.setPosTransactionNumber(JsonUtils.getString(transactionDataJson, "posTransactionNumber"));

            transactionData.setPromotionName(JsonUtils.getString(transactionDataJson, "promotionName"));

            transactionData.setPxAuthCode(JsonUtils.getString(transactionDataJson, "pxAuthCode"));

            transactionData.setSender(JsonUtils.getString(transactionDataJson, "sender"));

            transactionData.setStoreCode(JsonUtils.getString(transactionDataJson, "storeCode"));

            transactionData.setStoreMerchant(JsonUtils.getString(transactionDataJson, "storeMerchant"));

            transactionData.setStoreName(JsonUtils.getString(transactionDataJson, "storeName"));

            transactionData.setTerminalId(JsonUtils.getString(transactionDataJson, "terminalId"));

            transactionData.setTransactionId(JsonUtils.getNumber(transactionDataJson, "transactionId"));

            transactionData.setTransactionType(JsonUtils.getString(transactionDataJson, "transactionType"));

            // getJSONArray throws if details is missing or is not an array, and then details stay
            // unset. A failure in any single detail likewise leaves setDetails uncalled.
            JSONArray detailsJson = transactionDataJson.getJSONArray("details");

            List<TransactionDetail> details = new ArrayList<>();

            // Details keep array order, and an empty array gives an empty list rather than no
            // list.
            for (int i = 0; i < detailsJson.length(); i++)
                details.add(TransactionDetailJsonParser.parse(detailsJson.getJSONObject(i)));

            transactionData.setDetails(details);

        } catch (Exception e) {

        }

        // Never null: callers get a TransactionData even when parsing failed partway or at the
        // first field.
        return transactionData;

    }

}

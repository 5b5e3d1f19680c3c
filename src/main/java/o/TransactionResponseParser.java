/*
 * Converts a transaction response into a TransactionResponse: an int "status" plus, when present,
 * a "transaction" object whose nested "payment_method" object is copied field by field into a
 * TransactionPaymentMethod. Keys are snake_case and are mostly read with opt accessors, so an
 * absent string becomes "", an int 0 and a boolean false. The class has no instance fields; parse
 * is its only entry point.
 */
package o;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionResponseParser implements Serializable {

private static final long serialVersionUID = 8879651335542544520L;


public static TransactionResponse parse(JSONObject rootObject) throws JSONException {
  if (rootObject == null)
    return null;

  TransactionResponse transactionResponse = new TransactionResponse();

  // A missing or non-numeric status reads as 0, so callers cannot tell it apart from an explicit
  // 0.
  transactionResponse.setStatus(rootObject.optInt("status"));
  JSONObject transObj = rootObject.optJSONObject("transaction");

  // Without a "transaction" object the response carries only the status, and no Transaction is
  // set.
  if (transObj != null) {
    Transaction transaction = new Transaction();
    transaction.setToken(transObj.optString("token"));
    // Timestamps are kept as raw strings; no date parsing happens here.
    transaction.setCreatedAt(transObj.optString("created_at"));
    transaction.setUpdatedAt(transObj.optString("updated_at"));
    transaction.setSucceeded(transObj.optBoolean("succeeded"));
    transaction.setTransactionType(transObj.optString("transaction_type"));
    transObj.optBoolean("retained");
    transaction.setMessage(transObj.optString("message"));
    transaction.setMessageKey(transObj.optString("message_key"));

    TransactionPaymentMethod paymentMethod = new TransactionPaymentMethod();
    // Unlike the other lookups this uses getJSONObject, so a transaction without "payment_method"
    // throws JSONException out of parse and nothing is returned, not even the status.
    JSONObject paymentObj = transObj.getJSONObject("payment_method");
    paymentMethod.setToken(paymentObj.optString("token"));
    paymentMethod.setBlankFieldA(paymentObj.optString(""));
    paymentMethod.setBlankFieldB(paymentObj.optString(""));
    paymentMethod.setStorageState(paymentObj.optString("storage_state"));
    paymentMethod.setEmail(paymentObj.optString("email"));
    paymentMethod.setCreatedAt(paymentObj.optString("created_at"));
    paymentMethod.setUpdatedAt(paymentObj.optString("updated_at"));
    paymentMethod.setPaymentMethodType(paymentObj.optString("payment_method_type"));
    paymentMethod.setFirstName(paymentObj.optString("first_name"));
    paymentMethod.setLastName(paymentObj.optString("last_name"));
    paymentMethod.setFullName(paymentObj.optString("full_name"));
    paymentMethod.setCardType(paymentObj.optString("card_type"));
    paymentMethod.setLastFourDigits(paymentObj.optString("last_four_digits"));
    paymentMethod.setFirstSixDigits(paymentObj.optString("first_six_digits"));
    // Month and year are ints, so a missing or unparsable value becomes 0, while {"month":"7"}
    // still yields 7 because org.json coerces numeric strings.
    paymentMethod.setMonth(paymentObj.optInt("month"));
    paymentMethod.setYear(paymentObj.optInt("year"));
    paymentMethod.setAddress1(paymentObj.optString("address1"));
    paymentMethod.setAddress2(paymentObj.optString("address2"));
    paymentMethod.setCity(paymentObj.optString("city"));
    paymentMethod.setState(paymentObj.optString("state"));
    paymentMethod.setZip(paymentObj.optString("zip"));
    paymentMethod.setCountry(paymentObj.optString("country"));
    paymentMethod.setPhoneNumber(paymentObj.optString("phone_number"));
    paymentMethod.setEligibleForCardUpdater(paymentObj.optBoolean("eligible_for_card_updater"));
    paymentMethod.setShippingAddress1(paymentObj.optString("shipping_address1"));
    paymentMethod.setShippingAddress2(paymentObj.optString("shipping_address2"));
    paymentMethod.setShippingCity(paymentObj.optString("shipping_city"));
    paymentMethod.setShippingState(paymentObj.optString("shipping_state"));
    paymentMethod.setShippingZip(paymentObj.optString("shipping_zip"));
    paymentMethod.setShippingCountry(paymentObj.optString("shipping_country"));
    paymentMethod.setShippingPhoneNumber(paymentObj.optString("shipping_phone_number"));
    paymentMethod.setCompany(paymentObj.optString("company"));
    paymentMethod.setVerificationValue(paymentObj.optString("verification_value"));
    paymentMethod.setNumber(paymentObj.optString("number"));
    paymentMethod.setFingerprint(paymentObj.optString("fingerprint"));
    transaction.setPaymentMethod(paymentMethod);
    transactionResponse.setTransaction(transaction);
  }
  return transactionResponse;
}

}

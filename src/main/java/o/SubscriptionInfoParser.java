/*
 * Builds a SubscriptionInfo from one subscription JSON object: three top-level strings, then the
 * optional "subscription" and "paymentInfo" children, read with org.json opt accessors that give
 * "", 0 or false for absent keys. The mapping matches the inner block of
 * AccountSubscriptionParser, so a key change belongs in both.
 */
package o;

import org.json.JSONObject;

public class SubscriptionInfoParser {

public static SubscriptionInfo parse(JSONObject jsonObject) {
  if (jsonObject == null)
    return null;

  SubscriptionInfo subscriptionInfo = new SubscriptionInfo();
  JSONObject jsonPaymentInfo = jsonObject.optJSONObject("paymentInfo");
  JSONObject jsonSubscription = jsonObject.optJSONObject("subscription");

  subscriptionInfo.setExpirationDate(jsonObject.optString("expirationDate"));
  subscriptionInfo.setSubscribeDatetime(jsonObject.optString("subscribeDatetime"));
  subscriptionInfo.setSubscriptionStatus(jsonObject.optString("subscriptionStatus"));

  // Both objects are always attached, and are empty when their JSON child is missing, so a
  // non-null input never yields a null subscription or payment info here.
  Subscription subscription = new Subscription();
  PaymentInfo paymentInfo = new PaymentInfo();
  if (jsonSubscription != null) {
    subscription.setAcceptEnrollees(jsonSubscription.optBoolean("acceptEnrollees"));
    subscription.setCode(jsonSubscription.optString("code"));
    subscription.setLabel(jsonSubscription.optString("label"));
    subscription.setMinRedemptionInterval(jsonSubscription.optInt("minRedemptionInterval"));
    subscription.setNumberOfPeriod(jsonSubscription.optInt("numberOfPeriod"));
    subscription.setPeriodicType(jsonSubscription.optString("periodicType"));
    subscription.setPrice(jsonSubscription.optString("price"));
  }
  if (jsonPaymentInfo != null) {
    // Several keys are renamed: "ccExpirationMonth" and "ccExpirationYear" become expiration month
    // and year, "ccLastFour" last four, "creditCardType" card type code and "paymentMethodType"
    // type.
    paymentInfo.setExpirationMonth(jsonPaymentInfo.optInt("ccExpirationMonth"));
    paymentInfo.setExpirationYear(jsonPaymentInfo.optInt("ccExpirationYear"));
    paymentInfo.setLastFour(jsonPaymentInfo.optString("ccLastFour"));
    paymentInfo.setCardTypeCode(jsonPaymentInfo.optString("creditCardType"));
    paymentInfo.setNickname(jsonPaymentInfo.optString("nickname"));
    paymentInfo.setType(jsonPaymentInfo.optString("paymentMethodType"));
    paymentInfo.setPaymentTokenType(jsonPaymentInfo.optString("paymentTokenType"));
    paymentInfo.setSavedCardCode(jsonPaymentInfo.optString("savedCardCode"));
    paymentInfo.setTokenLastFour(jsonPaymentInfo.optString("tokenLastFour"));
  }
  subscriptionInfo.setPaymentInfo(paymentInfo);
  subscriptionInfo.setSubscription(subscription);

  return subscriptionInfo;

}

}

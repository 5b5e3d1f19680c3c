/*
 * Builds an AccountSubscriptionResult from a JSON response: the top-level "result" string, then
 * the nested "accountSubscriptionInfo" object with its own "subscription" and "paymentInfo"
 * children. Every field is read with org.json opt accessors, so an absent string becomes "", an
 * absent number 0 and an absent boolean false, and none of them throws.
 */
package o;

import java.io.Serializable;

import org.json.JSONObject;

public class AccountSubscriptionParser implements Serializable {

public static AccountSubscriptionResult parse(JSONObject jsonObject) {
  if (jsonObject == null)
    return null;

  AccountSubscriptionResult accountSubscriptionResult = new AccountSubscriptionResult();
  JSONObject subscriptionInfo;
  JSONObject paymentInfo;
  JSONObject subscription;

  accountSubscriptionResult.setResult(jsonObject.optString("result"));

  subscriptionInfo = jsonObject.optJSONObject("accountSubscriptionInfo");
  // Both children are looked up only when the parent exists, so a missing
  // "accountSubscriptionInfo" gives null for each instead of a NullPointerException.
  paymentInfo = subscriptionInfo != null ? subscriptionInfo.optJSONObject("paymentInfo") : null;
  subscription = subscriptionInfo != null ? subscriptionInfo.optJSONObject("subscription") : null;

  AccountSubscriptionInfo accountSubscriptionInfo = new AccountSubscriptionInfo();
  if (subscriptionInfo != null) {
    accountSubscriptionInfo.setExpirationDate(subscriptionInfo.optString("expirationDate"));
    accountSubscriptionInfo
        .setSubscribeDatetime(subscriptionInfo.optString("subscribeDatetime"));
    accountSubscriptionInfo
        .setSubscriptionStatus(subscriptionInfo.optString("subscriptionStatus"));

    // Subscription and PaymentInfo are created and attached even when their JSON objects are
    // absent, so callers get empty objects, not null, whenever "accountSubscriptionInfo" was
    // present.
    Subscription localSub = new Subscription();
    PaymentInfo localPay = new PaymentInfo();

    if (subscription != null) {
      localSub.setAcceptEnrollees(subscription.optBoolean("acceptEnrollees"));
      localSub.setCode(subscription.optString("code"));
      localSub.setLabel(subscription.optString("label"));
      localSub.setMinRedemptionInterval(subscription.optInt("minRedemptionInterval"));
      localSub.setNumberOfPeriod(subscription.optInt("numberOfPeriod"));
      localSub.setPeriodicType(subscription.optString("periodicType"));
      localSub.setPrice(subscription.optString("price"));
    }

    if (paymentInfo != null) {
      localPay.setExpirationMonth(paymentInfo.optInt("ccExpirationMonth"));
      localPay.setExpirationYear(paymentInfo.optInt("ccExpirationYear"));
      localPay.setLastFour(paymentInfo.optString("ccLastFour"));
      localPay.setCardTypeCode(paymentInfo.optString("creditCardType"));
      localPay.setNickname(paymentInfo.optString("nickname"));
      localPay.setType(paymentInfo.optString("paymentMethodType"));
      localPay.setPaymentTokenType(paymentInfo.optString("paymentTokenType"));
      localPay.setSavedCardCode(paymentInfo.optString("savedCardCode"));
      localPay.setTokenLastFour(paymentInfo.optString("tokenLastFour"));
    }
    accountSubscriptionInfo.setPaymentInfo(localPay);
    accountSubscriptionInfo.setSubscription(localSub);
  }
  // Attached in every case: for the input {"result":"ok"} the result holds "ok" and an
  // AccountSubscriptionInfo with no dates, status, subscription or payment info set.
  accountSubscriptionResult.setAccountSubscriptionInfo(accountSubscriptionInfo);
  return accountSubscriptionResult;

}

}

/*
 * Reads the "result" string and converts each element of "subscriptions" through
 * SubscriptionInfoParser into an ArrayList, in array order.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionListParser {

public static SubscriptionList parse(JSONObject jsonObject) throws JSONException {
  if (jsonObject == null)
    return null;

  SubscriptionList subscriptionList = new SubscriptionList();

  subscriptionList.setResult(jsonObject.optString("result"));
  JSONArray jsonSubscriptions = jsonObject.optJSONArray("subscriptions");
  // A missing array leaves the subscriptions unset, while an empty array sets an empty list.
  if (jsonSubscriptions != null) {
    ArrayList<SubscriptionInfo> subscriptions =
        new ArrayList<SubscriptionInfo>();
    for (int i = 0; i < jsonSubscriptions.length(); i++) {
      // A non-object element makes getJSONObject throw JSONException out of this method.
      SubscriptionInfo info =
          SubscriptionInfoParser.parse(jsonSubscriptions.getJSONObject(i));
      subscriptions.add(info);
    }
    subscriptionList.setSubscriptions(subscriptions);
  }
  return subscriptionList;
}

}

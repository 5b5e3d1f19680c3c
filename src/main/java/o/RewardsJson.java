/*
 * Builds Rewards from a JSON object: available rewards via GiftCardJson, the base tip as a string
 * and the check via OrderParser5.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardsJson {
  public static Rewards fromJson(JSONObject json) throws JSONException {
    if (json == null) {
      return null;
    }
    Rewards rewards = new Rewards();
    JSONArray availableRewardsJson = json.optJSONArray("availableRewards");
    if (availableRewardsJson != null) {
      List<Reward> giftCards = new ArrayList<>();
      for (int i = 0; i < availableRewardsJson.length(); i++) {
        // A non-object element gives null from optJSONObject, which GiftCardJson turns into a null
        // list entry.
        giftCards.add(GiftCardJson.fromJson(availableRewardsJson.optJSONObject(i)));
      }
      rewards.setAvailableRewards(giftCards);
    }
    rewards.setBaseTipAmount(JsonFields2.getString(json, "baseTipAmount"));
    // getJSONObject throws JSONException when check is missing or not an object, unlike the
    // optional rewards array.
    rewards.setCheck(OrderParser5.parse(json.getJSONObject("check")));
    return rewards;
  }
}

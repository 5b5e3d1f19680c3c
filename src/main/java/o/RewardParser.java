package o;

import org.json.JSONObject;

/**
 * Reads one reward of a basket or of a loyalty membership into a Preferences row. Missing keys
 * leave the row's defaults.
 */
public class RewardParser {

    public static Preferences parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        Preferences reward = new Preferences();
        reward.setId(json.optLong("id"));
        reward.setRewardId(json.optLong("rewardId", reward.getId()));
        reward.setMembershipId(json.optLong("membershipId"));
        reward.setReferenceId(JsonFields2.getString(json, "referenceId"));
        reward.setStoreName(JsonFields2.getString(json, "storeName"));
        reward.setKey(JsonFields2.getString(json, "key"));
        reward.setCode(JsonFields2.getString(json, "code"));
        reward.setNumber(JsonFields2.getString(json, "number"));
        reward.setName(JsonFields2.getString(json, "name"));
        reward.setTitle(JsonFields2.getString(json, "title"));
        reward.setDescription(JsonFields2.getString(json, "description"));
        reward.setExpiryDate(JsonFields2.getString(json, "expiryDate"));
        reward.setAmount(JsonFields2.getDouble(json, "amount"));
        reward.setPrice(JsonFields2.getDouble(json, "price"));
        reward.setValue(json.optDouble("value", 0.0));
        reward.setApplied(json.optBoolean("applied"));
        return reward;
    }
}

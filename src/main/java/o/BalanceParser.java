/*
 * Builds an Attachment from the nested "balance" JSON object, copying its balance, message and
 * success fields; if that object is absent, the Attachment is returned empty.
 */
package o;

import org.json.JSONObject;

public class BalanceParser {
    public static Attachment parse(JSONObject json) {
        Attachment balanceBean = new Attachment();

        JSONObject result = json.optJSONObject("balance");
        if (result != null) {
            balanceBean.setBalance(result.optString("balance"));
            balanceBean.setMessage(result.optString("message"));
            balanceBean.setSuccess(result.optBoolean("success"));
        }

        return balanceBean;
    }
}

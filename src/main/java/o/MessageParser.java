/*
 * Fills a Message from JSON, using optLong and optString for most fields and JsonHelper.getDate
 * for the date.
 */
package o;

import org.json.JSONObject;

public class MessageParser {
    public static Message parse(JSONObject json) {
        Message message = new Message();
        // The id comes from the "code" key, and optLong gives 0 when that key is missing or not a
        // number.
        message.setId(Long.valueOf(json.optLong("code")));
        // optString gives an empty string for each missing key, so these text fields are never
        // left null by this code.
        message.setMessage(json.optString("message"));
        message.setMessageType(json.optString("messageType"));
        message.setSourceType(json.optString("sourceType"));
        message.setSenderName(json.optString("senderName"));
        message.setSenderAvatarCode(json.optString("senderAvatarCode"));
        message.setContextType(json.optString("contextType"));
        message.setContextCode(json.optString("contextCode"));
        message.setContextLabel(json.optString("contextLabel"));
        message.setContextDescription(json.optString("contextDescription"));
        message.setContextImageCode(json.optString("contextImageCode"));
        message.setContextLink(json.optString("contextLink"));
        message.setContextLinkLabel(json.optString("contextLinkLabel"));
        message.setDate(JsonHelper.getDate(json, "date"));
        message.setPullImageLink(json.optString("pullImageLink"));
        return message;
    }
}

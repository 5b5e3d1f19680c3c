package o;

import org.json.JSONObject;

public class MessageParser {
    /**
     * There is no null guard, so a null object throws. Missing keys give optLong's 0 and
     * optString's "", never null. The date goes through JsonHelper instead.
     */
    public static Message parse(JSONObject jSONObject) {
        Message message = new Message();
        message.setId(Long.valueOf(jSONObject.optLong("code")));
        message.setMessage(jSONObject.optString("message"));
        message.setMessageType(jSONObject.optString("messageType"));
        message.setSourceType(jSONObject.optString("sourceType"));
        message.setSenderName(jSONObject.optString("senderName"));
        message.setSenderAvatarCode(jSONObject.optString("senderAvatarCode"));
        message.setContextType(jSONObject.optString("contextType"));
        message.setContextCode(jSONObject.optString("contextCode"));
        message.setContextLabel(jSONObject.optString("contextLabel"));
        message.setContextDescription(jSONObject.optString("contextDescription"));
        message.setContextImageCode(jSONObject.optString("contextImageCode"));
        message.setContextLink(jSONObject.optString("contextLink"));
        message.setContextLinkLabel(jSONObject.optString("contextLinkLabel"));
        message.setDate(JsonHelper.getDate(jSONObject, "date"));
        message.setPullImageLink(jSONObject.optString("pullImageLink"));
        return message;
    }
}

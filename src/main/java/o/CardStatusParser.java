/*
 * Builds a StoreAddress from a JSON object by copying its Code, Message, CardNumber, Status and
 * Url string fields through JsonHelper.getString; nothing else in the object is read.
 */
package o;

import org.json.JSONObject;

public class CardStatusParser {
    
    public static StoreAddress parse(JSONObject jsonObject){
        StoreAddress cardStatus = new StoreAddress();
        cardStatus.setCode(JsonHelper.getString(jsonObject, "Code"));
        cardStatus.setMessage(JsonHelper.getString(jsonObject, "Message"));
        cardStatus.setCardNumber(JsonHelper.getString(jsonObject, "CardNumber"));
        cardStatus.setStatus(JsonHelper.getString(jsonObject, "Status"));
        cardStatus.setUrl(JsonHelper.getString(jsonObject, "Url"));
        return cardStatus;
    }

}

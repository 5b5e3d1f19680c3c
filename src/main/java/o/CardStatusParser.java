package o;

import org.json.JSONObject;

public class CardStatusParser {
    
    /**
     * Returns a StoreAddress filled from the Code, Message, CardNumber, Status and Url keys.
     */
    public static StoreAddress parse(JSONObject jsonObject){
        StoreAddress cardStatus = new StoreAddress();
        cardStatus.setCode(JsonFields.getString(jsonObject, "Code"));
        cardStatus.setMessage(JsonFields.getString(jsonObject, "Message"));
        cardStatus.setCardNumber(JsonFields.getString(jsonObject, "CardNumber"));
        cardStatus.setStatus(JsonFields.getString(jsonObject, "Status"));
        cardStatus.setUrl(JsonFields.getString(jsonObject, "Url"));
        return cardStatus;
    }

}

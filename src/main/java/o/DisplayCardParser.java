package o;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Reads the "DisplayCard" object of a loyalty answer (barcode format, card number, token) into a
 * CardInfo2.
 */
public class DisplayCardParser {

    public static CardInfo2 parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json.toString(), CardInfo2.class);
    }
}

/*
 * Builds an Itemizer from a JSON object's id, itemizerType and total strings, keeping total as
 * text; a null input returns null.
 */
package o;

import org.json.JSONObject;

public class ItemizerParser {

    public static Itemizer parse(JSONObject json) {
        if (json == null) {
            return null;
        }

        Itemizer card = new Itemizer();

        card.setId(JsonFields2.getString(json, "id"));
        card.setItemizerType(JsonFields2.getString(json, "itemizerType"));
        card.setTotal(JsonFields2.getString(json, "total"));

        return card;

    }

}

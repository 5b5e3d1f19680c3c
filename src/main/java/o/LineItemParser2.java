package o;

import org.json.JSONObject;

/** Reads a modifier of a check line (LineItemJson): a line item of its own, from the same fields. */
public class LineItemParser2 {
    public static Modifier parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        Modifier modifier = new Modifier();
        modifier.setType(JsonFields2.getString(json, "type"));
        modifier.setItemId(JsonFields2.getString(json, "itemId"));
        modifier.setName(JsonFields2.getString(json, "name"));
        modifier.setQuantity(JsonFields2.getString(json, "quantity"));
        modifier.setPrice(JsonFields2.getString(json, "price"));
        return modifier;
    }
}

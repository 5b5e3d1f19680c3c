package o;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A store's curbside (Elvetro) settings: the "elvetro" object of the store Json, kept as its
 * string values by key. No object gives null.
 */
public class Elvetro implements Serializable {
    private final HashMap<String, String> values = new HashMap<>();

    public static Elvetro parse(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        Elvetro elvetro = new Elvetro();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            elvetro.values.put(key, json.getString(key));
        }
        return elvetro;
    }

    public Map<String, String> getValues() {
        return values;
    }
}

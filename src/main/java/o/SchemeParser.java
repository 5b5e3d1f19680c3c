package o;

import org.json.JSONObject;

/** Reads one entry of the "schemes" array of the loyalty schemes answer. */
public class SchemeParser {
    public static TargetHolder parse(JSONObject json) {
        return new TargetHolder(JsonFields2.getString(json, "scheme"), JsonFields2.getString(json, "name"));
    }
}

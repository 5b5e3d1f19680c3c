/*
 * Copies the "code" and "label" strings of a JSON object into a new CodeLabel.
 */
package o;

import org.json.JSONObject;
import model.CodeLabel;

public class CodeLabelParser {
    public static CodeLabel parse(JSONObject json) {
        CodeLabel codeLabel = new CodeLabel();
        codeLabel.setCode(JsonHelper.getString(json, "code"));
        codeLabel.setLabel(JsonHelper.getString(json, "label"));
        return codeLabel;
    }
}

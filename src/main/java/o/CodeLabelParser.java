package o;

import org.json.JSONObject;
import model.CodeLabel;

public class CodeLabelParser {
    /**
     * No null guard, unlike the parsers that return null on null input.
     */
    public static CodeLabel parse(JSONObject jSONObject) {
        CodeLabel codeLabel = new CodeLabel();
        codeLabel.setCode(JsonHelper.getString(jSONObject, "code"));
        codeLabel.setLabel(JsonHelper.getString(jSONObject, "label"));
        return codeLabel;
    }
}

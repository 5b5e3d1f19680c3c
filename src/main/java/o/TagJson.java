/*
 * Copies code and label strings into a CodeLabel; json must be non-null, since nothing guards it.
 */
package o;

import model.CodeLabel;
import org.json.JSONObject;

public class TagJson {
  public static CodeLabel fromJson(JSONObject json) {
    CodeLabel tag = new CodeLabel();
    tag.setCode(json.optString("code"));
    tag.setLabel(json.optString("label"));
    return tag;
  }
}

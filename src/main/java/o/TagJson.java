package o;

import org.json.JSONObject;

public class TagJson {
  public static Tag fromJson(JSONObject json) {
    Tag tag = new Tag();
    tag.setCode(json.optString("code"));
    tag.setLabel(json.optString("label"));
    return tag;
  }
}

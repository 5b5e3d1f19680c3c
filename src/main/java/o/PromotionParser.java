/*
 * Copies five promotion strings into a Promotion unconditionally; the argument reaches JsonHelper
 * without a null check of its own.
 */
package o;

import org.json.JSONObject;

public class PromotionParser {

  public static Promotion parse(JSONObject jsonObject) {
    Promotion promotion = new Promotion();
    promotion.setCode(JsonHelper.getString(jsonObject, "code"));
    promotion.setDescription(JsonHelper.getString(jsonObject, "description"));
    promotion.setImageUrl(JsonHelper.getString(jsonObject, "imageUrl"));
    promotion.setLabel(JsonHelper.getString(jsonObject, "label"));
    promotion.setThumbnailImageUrl(JsonHelper.getString(jsonObject, "thumbnailImageUrl"));
    return promotion;

  }

}

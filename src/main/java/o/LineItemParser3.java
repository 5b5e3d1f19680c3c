/*
 * Copies a line item's fields into an app.LineItem, setting each one only when JsonHelper returns
 * a non-null value so LineItem keeps its own values for absent keys; a "detail" object is handed
 * to PaymentMethodParser.
 */
package o;

import org.json.JSONObject;
import app.LineItem;

public class LineItemParser3 {

  public static LineItem parse(JSONObject jsonObject) {
    if (jsonObject == null)
      return null;

    LineItem lineItem = new LineItem();


    // Any exception is swallowed, so a failure part-way returns the LineItem with only the fields
    // set before it.
    try {
      if (JsonHelper.getString(jsonObject, "amount") != null)
        lineItem.setAmount(JsonHelper.getString(jsonObject, "amount"));
      if (JsonHelper.getString(jsonObject, "itemId") != null)
        lineItem.setItemId(JsonHelper.getString(jsonObject, "itemId"));
      if (JsonHelper.getString(jsonObject, "name") != null)
        lineItem.setName(JsonHelper.getString(jsonObject, "name"));
      if (JsonHelper.getString(jsonObject, "referenceLine") != null)
        lineItem.setReferenceLine(JsonHelper.getString(jsonObject, "referenceLine"));


      // The seat is unboxed with longValue only after the null check, which keeps an absent seat
      // from throwing.
      if (JsonHelper.getLong(jsonObject, "seat") != null)
        lineItem.setSeat(JsonHelper.getLong(jsonObject, "seat").longValue());

      if (JsonHelper.getString(jsonObject, "type") != null)
        lineItem.setType(JsonHelper.getString(jsonObject, "type"));

      JSONObject detail = jsonObject.optJSONObject("detail");
      if (detail != null)
        lineItem.setDetail(PaymentMethodParser.parse(detail));

    } catch (Exception e) {
    }

    return lineItem;

  }

}

/*
 * Reads a check's seven string totals through JsonHelper, then converts each entry of
 * "itemizedTotals" with ItemizerParser into a list on the same CheckTotals.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckTotalsParser {

public static CheckTotals parse(JSONObject jsonObject) throws JSONException {
  if (jsonObject == null)
    return null;

  CheckTotals checkTotals = new CheckTotals();
  checkTotals.setCheckTotal(JsonHelper.getString(jsonObject, "checkTotal"));
  checkTotals.setDiscountTotal(JsonHelper.getString(jsonObject, "discountTotal"));
  checkTotals.setServiceChargeTotal(JsonHelper.getString(jsonObject, "serviceChargeTotal"));
  checkTotals.setSubTotal(JsonHelper.getString(jsonObject, "subTotal"));
  checkTotals.setTaxTotal(JsonHelper.getString(jsonObject, "taxTotal"));
  checkTotals.setTenderTotal(JsonHelper.getString(jsonObject, "tenderTotal"));
  checkTotals.setTipTotal(JsonHelper.getString(jsonObject, "tipTotal"));

  JSONArray array = jsonObject.optJSONArray("itemizedTotals");
  // A missing or empty array returns early, which leaves the itemized totals unset rather than set
  // to an empty list.
  if (array == null || array.length() == 0)
    return checkTotals;

  List<Itemizer> itemizedTotals = new ArrayList<Itemizer>();
  for (int i = 0; i < array.length(); i++) {
    // getJSONObject throws JSONException when an element is not an object, and that exception
    // leaves this method, so no partial result is returned.
    JSONObject totalObj = array.getJSONObject(i);
    Itemizer total = ItemizerParser.parse(totalObj);
    itemizedTotals.add(total);
  }
  checkTotals.setItemizedTotals(itemizedTotals);

  return checkTotals;

}
}

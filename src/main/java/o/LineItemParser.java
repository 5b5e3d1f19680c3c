package o;

import org.json.JSONObject;
import app.LineItem;

public class LineItemParser {

	public static LineItem parse(JSONObject json){
		if (json == null) {
			return null;
		}

		LineItem item = new LineItem();

		// A missing "type" makes getString return null, and equals then throws
		// NullPointerException. An unknown type returns an empty LineItem. Each branch parses the
		// whole object, not a nested one.
		if (JsonFields2.getString(json, "type").equals("menuItem")) {
			item.setMenuItem(MenuItemParser2.parse(json));
		} else if (JsonFields2.getString(json, "type").equals("comboItem")) {
			item.setComboItem(OrderParser4.parse(json));
		} else if (JsonFields2.getString(json, "type").equals("discountItem")) {
			item.setDiscountItem(ItemWrapperParser.parse(json));
		} else if (JsonFields2.getString(json, "type").equals("serviceChargeItem")) {
			item.setServiceChargeItem(PriceGroupParser.parse(json));
		} else if (JsonFields2.getString(json, "type").equals("tenderItem")) {
			item.setTenderItem(LineItemParser3.parse(json));
		}

		return item;


	}

}

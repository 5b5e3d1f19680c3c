package o;

import org.json.JSONObject;
import app.LineItem;

public class LineItemParser {

	public static LineItem parse(JSONObject json){
		if (json == null) {
			return null;
		}

		LineItem item = new LineItem();

		// A missing "type" makes getString return null, which matches no branch.
		// An unknown type returns an empty LineItem. Each branch parses the
		// whole object, not a nested one.
		if ("menuItem".equals(JsonFields2.getString(json, "type"))) {
			item.setMenuItem(MenuItemParser2.parse(json));
		} else if ("comboItem".equals(JsonFields2.getString(json, "type"))) {
			item.setComboItem(OrderParser4.parse(json));
		} else if ("discountItem".equals(JsonFields2.getString(json, "type"))) {
			item.setDiscountItem(ItemWrapperParser.parse(json));
		} else if ("serviceChargeItem".equals(JsonFields2.getString(json, "type"))) {
			item.setServiceChargeItem(PriceGroupParser.parse(json));
		} else if ("tenderItem".equals(JsonFields2.getString(json, "type"))) {
			item.setTenderItem(LineItemParser3.parse(json));
		}

		return item;


	}

}

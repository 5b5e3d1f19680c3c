/*
 * Builds a Program from JSON: its type and label, a list of offers parsed by OfferParser, the
 * payment method types in two shapes, and card types decoded by TagJson. Every list is always set
 * and is empty when its array is missing or empty.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProgramParser {
    /**
     * imageBaseUrl is passed unchanged to OfferParser, which puts it in front of each offer's image path.
     */
    public static Program parse(JSONObject json, Context context, String imageBaseUrl) {
        Program program = new Program();
        program.setProgramType(JsonHelper.getString(json, "programType"));
        program.setLabel(JsonHelper.getString(json, "label"));
        JSONArray itemConfigs = json.optJSONArray("itemConfigs");
        List items = new ArrayList();
        if (itemConfigs != null && itemConfigs.length() > 0) {
            for (int i = 0; i < itemConfigs.length(); i++) {
                // Each offer may fetch two images synchronously in OfferParser, so parsing time
                // grows with the number of item configs.
                items.add(OfferParser.parse(itemConfigs.optJSONObject(i), context, imageBaseUrl));
            }
        }
        program.setItemConfigs(items);
        JSONArray array = json.optJSONArray("paymentMethodTypes");
        items = new ArrayList();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                // This pass keeps only code and label from each payment method type.
                items.add(CodeLabelParser.parse(array.optJSONObject(i)));
            }
        }
        program.setPaymentMethodTypes(items);
        // The same "paymentMethodTypes" array is read a second time through GroupIndicatorParser,
        // which also keeps the price. Both lists come from the same entries in the same order, so
        // index i refers to the same entry in each.
        array = json.optJSONArray("paymentMethodTypes");
        items = new ArrayList();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                items.add(GroupIndicatorParser.parse(array.optJSONObject(i)));
            }
        }
        program.setPricedPaymentMethodTypes(items);
        array = json.optJSONArray("cardTypes");
        items = new ArrayList();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                // An element that is not an object reaches TagJson.fromJson as null.
                items.add(TagJson.fromJson(array.optJSONObject(i)));
            }
        }
        program.setCardTypes(items);
        return program;
    }
}

package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProgramParser {
    /**
     * str is passed unchanged to OfferParser, which puts it in front of each offer's image path.
     */
    public static Program parse(JSONObject jSONObject, Context context, String str) {
        JSONObject jSONObject2 = jSONObject;
        Program program = new Program();
        program.setProgramType(JsonHelper.getString(jSONObject2, "programType"));
        program.setLabel(JsonHelper.getString(jSONObject2, "label"));
        JSONArray optJSONArray = jSONObject2.optJSONArray("itemConfigs");
        // Every list is always set, and is empty when its array is absent or empty.
        List arrayList = new ArrayList();
        if (optJSONArray != null && optJSONArray.length() > 0) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(OfferParser.parse(optJSONArray.optJSONObject(i), context, str));
            }
        }
        program.setItemConfigs(arrayList);
        // This array is read twice: once as code/label pairs and once as priced types that also
        // carry "price".
        JSONArray optJSONArray2 = jSONObject2.optJSONArray("paymentMethodTypes");
        arrayList = new ArrayList();
        if (optJSONArray2 != null && optJSONArray2.length() > 0) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                arrayList.add(CodeLabelParser.parse(optJSONArray2.optJSONObject(i2)));
            }
        }
        program.setPaymentMethodTypes(arrayList);
        optJSONArray2 = jSONObject2.optJSONArray("paymentMethodTypes");
        arrayList = new ArrayList();
        if (optJSONArray2 != null && optJSONArray2.length() > 0) {
            for (int i3 = 0; i3 < optJSONArray2.length(); i3++) {
                arrayList.add(GroupIndicatorParser.parse(optJSONArray2.optJSONObject(i3)));
            }
        }
        program.setPricedPaymentMethodTypes(arrayList);
        optJSONArray2 = jSONObject2.optJSONArray("cardTypes");
        arrayList = new ArrayList();
        if (optJSONArray2 != null && optJSONArray2.length() > 0) {
            for (int i4 = 0; i4 < optJSONArray2.length(); i4++) {
                arrayList.add(TagJson.fromJson(optJSONArray2.optJSONObject(i4)));
            }
        }
        program.setCardTypes(arrayList);
        return program;
    }
}

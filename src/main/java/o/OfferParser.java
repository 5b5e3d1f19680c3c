package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OfferParser {
    /**
     * context and str are used only for the images. An image path is built as str + imageUrl, for
     * example "base/" + "a.png" gives "base/a.png".
     */
    public static Offer parse(JSONObject jSONObject, Context context, String str) {
        Offer offer = new Offer();
        offer.setItemType(JsonHelper.getString(jSONObject, "itemType"));
        offer.setCode(JsonHelper.getString(jSONObject, "code"));
        offer.setExpirationDays(JsonHelper.getString(jSONObject, "expirationDays"));
        offer.setLabel(JsonHelper.getString(jSONObject, "label"));
        offer.setDescription(JsonHelper.getString(jSONObject, "description"));
        if (JsonHelper.getString(jSONObject, "imageUrl") != null) {
            // IOException and MalformedURLException are printed and leave the image unset, and
            // parsing goes on. Other checked throwables passed on by loadBitmap are not caught
            // here and leave parse.
            try {
                offer.setImage(loadBitmap(context, str + JsonHelper.getString(jSONObject, "imageUrl")));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (JsonHelper.getString(jSONObject, "imageUrl") != null) {
            try {
                offer.setImageUrl(str + JsonHelper.getString(jSONObject, "imageUrl"));
                offer.setSecondaryImage(loadBitmap(context, str + JsonHelper.getString(jSONObject, "imageUrl")));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        offer.setPrice(JsonHelper.getString(jSONObject, "price"));
        // customerPriceEnabled and onCardRewardGiftable are set only when present, so Offer's
        // defaults stay otherwise.
        if (JsonHelper.getBoolean(jSONObject, "customerPriceEnabled") != null) {
            offer.setCustomerPriceEnabled(JsonHelper.getBoolean(jSONObject, "customerPriceEnabled").booleanValue());
        }
        offer.setPriceRangeLow(JsonHelper.getString(jSONObject, "priceRangeLow"));
        offer.setPriceRangeHigh(JsonHelper.getString(jSONObject, "priceRangeHigh"));
        offer.setInitialPrice(JsonHelper.getString(jSONObject, "initialPrice"));
        JSONArray optJSONArray = jSONObject.optJSONArray("priceList");
        // priceList and styles are always set, and are empty when their array is absent or empty.
        List arrayList = new ArrayList();
        if (optJSONArray != null && optJSONArray.length() > 0) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(optJSONArray.optString(i));
            }
        }
        offer.setPriceList(arrayList);
        optJSONArray = jSONObject.optJSONArray("styles");
        arrayList = new ArrayList();
        if (optJSONArray != null && optJSONArray.length() > 0) {
            for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                arrayList.add(PromotionParser.parse(optJSONArray.optJSONObject(i2)));
            }
        }
        offer.setStyles(arrayList);
        offer.setOnCardRewardWalletCode(JsonHelper.getString(jSONObject, "onCardRewardWalletCode"));
        offer.setOnCardRewardAmount(JsonHelper.getString(jSONObject, "onCardRewardAmount"));
        if (JsonHelper.getBoolean(jSONObject, "onCardRewardGiftable") != null) {
            offer.setOnCardRewardGiftable(JsonHelper.getBoolean(jSONObject, "onCardRewardGiftable").booleanValue());
        }
        return offer;
    }

    /**
     * A null path gives null with no load tried. Failures come out with the reflective wrapper
     * removed.
     */
    static Bitmap loadBitmap(Context context, String str) throws IOException {
        try {
            Bitmap bitmap = null;
            if (str != null) {
                try {
                    // The slots follow read(Context, String): context first, path second.
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = str;
                    args[0] = context;
                    float length = PointF.length(0.0F, 0.0F);
                    // Resolves the loader class at runtime and invokes its static read(Context, String)
                    bitmap = (Bitmap) ((java.lang.Class) RemoteClassLoader.loadClass(length > 0.0F ? 1
                            : length == 0.0F ? 0 : -1, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4,
                            (char) (31183 - View.combineMeasuredStates(0, 0))))
                            .getMethod("read", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // An InvocationTargetException wraps the real failure, so its cause is thrown
                    // to keep the original type visible to callers.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return bitmap;
        } catch (Throwable t) {
            // Passes any throwable through unchanged, including checked ones not declared here.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

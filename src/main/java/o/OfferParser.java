/*
 * Builds an Offer from one JSON item config: text fields, two images fetched through loadBitmap,
 * price data, a list of styles parsed by PromotionParser, and on-card reward settings. loadBitmap
 * looks up a reader class through RemoteClassLoader and calls its static read(Context, String) by
 * reflection. When that call fails, loadBitmap unwraps the cause and rethrows it unchanged through
 * rethrow. parse catches only MalformedURLException and IOException from image loading.
 */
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
     * context and imageBaseUrl are used only for the images. An image path is built as imageBaseUrl + imageUrl, for
     * example "base/" + "a.png" gives "base/a.png".
     */
    public static Offer parse(JSONObject json, Context context, String imageBaseUrl) {
        Offer offer = new Offer();
        offer.setItemType(JsonHelper.getString(json, "itemType"));
        offer.setCode(JsonHelper.getString(json, "code"));
        offer.setExpirationDays(JsonHelper.getString(json, "expirationDays"));
        offer.setLabel(JsonHelper.getString(json, "label"));
        offer.setDescription(JsonHelper.getString(json, "description"));
        // The thumbnail is fetched synchronously while parsing; on an IOException the trace is
        // printed, the offer keeps no image, and parsing goes on.
        if (JsonHelper.getString(json, "thumbnailImageUrl") != null) {
            try {
                offer.setImage(loadBitmap(context, imageBaseUrl + JsonHelper.getString(json, "thumbnailImageUrl")));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (JsonHelper.getString(json, "imageUrl") != null) {
            try {
                // The full image URL is stored before the bitmap is fetched, so it is kept even
                // when loading the secondary image throws.
                offer.setImageUrl(imageBaseUrl + JsonHelper.getString(json, "imageUrl"));
                offer.setSecondaryImage(loadBitmap(context, imageBaseUrl + JsonHelper.getString(json, "imageUrl")));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        offer.setPrice(JsonHelper.getString(json, "price"));
        // customerPriceEnabled is set only when the key is present; otherwise the Offer keeps its
        // own default.
        if (JsonHelper.getBoolean(json, "customerPriceEnabled") != null) {
            offer.setCustomerPriceEnabled(JsonHelper.getBoolean(json, "customerPriceEnabled").booleanValue());
        }
        offer.setPriceRangeLow(JsonHelper.getString(json, "priceRangeLow"));
        offer.setPriceRangeHigh(JsonHelper.getString(json, "priceRangeHigh"));
        offer.setInitialPrice(JsonHelper.getString(json, "initialPrice"));
        JSONArray array = json.optJSONArray("priceList");
        // priceList is always set, as an empty list when the array is missing or empty; a list
        // like ["5","10"] becomes the strings "5" and "10".
        List items = new ArrayList();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                items.add(array.optString(i));
            }
        }
        offer.setPriceList(items);
        array = json.optJSONArray("styles");
        // styles follows the same rule; an element that is not an object reaches PromotionParser
        // as null.
        items = new ArrayList();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                items.add(PromotionParser.parse(array.optJSONObject(i)));
            }
        }
        offer.setStyles(items);
        offer.setOnCardRewardWalletCode(JsonHelper.getString(json, "onCardRewardWalletCode"));
        offer.setOnCardRewardAmount(JsonHelper.getString(json, "onCardRewardAmount"));
        if (JsonHelper.getBoolean(json, "onCardRewardGiftable") != null) {
            offer.setOnCardRewardGiftable(JsonHelper.getBoolean(json, "onCardRewardGiftable").booleanValue());
        }
        return offer;
    }

    /**
     * A null path skips the lookup and returns a null bitmap.
     */
    static Bitmap loadBitmap(Context context, String str) throws IOException {
        try {
            Bitmap bitmap = null;
            if (str != null) {
                try {
                    // The argument order matches read(Context, String): index 0 holds the context
                    // and index 1 holds the path.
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
                    // Method.invoke wraps an exception thrown by read in
                    // InvocationTargetException; rethrowing its cause lets parse see the real
                    // IOException. An error with no cause, such as a missing read method, is
                    // rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return bitmap;
        } catch (Throwable t) {
            // rethrow passes checked throwables out without wrapping, so anything other than an
            // IOException still leaves parse uncaught.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails and the original object is thrown; the
        // RuntimeException return type is never produced and exists only so callers can write
        // "throw rethrow(t)".
        throw (T) thrown;
    }
}

/*
 * Holds one delivery quote read by Gson, with each field bound to a JSON key through
 * @SerializedName; for example, quoteId maps to quote_id. The public no-argument constructor lets
 * Gson create the object, and toString prints every field wrapped in quotes.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class DeliveryQuote {
    public DeliveryQuote() {}

    @SerializedName("duration")
    private int duration;

    @SerializedName("success")
    private boolean success;

    @SerializedName("quote_id")
    private int quoteId;

    @SerializedName("fee")
    private double fee;

    @SerializedName("raw")
    private DeliveryDetails raw;

    @SerializedName("exp")
    private int exp;

    @Override
    public String toString() {
        return
                "DeliveryQuote{" +
                        "duration = '" + duration + '\'' +
                        ",success = '" + success + '\'' +
                        ",quote_id = '" + quoteId + '\'' +
                        ",fee = '" + fee + '\'' +
                        ",raw = '" + raw + '\'' +
                        ",exp = '" + exp + '\'' +
                        "}";
    }
}

/*
 * Gson model of an order reply: the result string, the Order and an errorMessage are filled from
 * the JSON keys of the same names and read through getters only, with no setters.
 */
package o;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class OrderResponse {
    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("order")
    @Expose
    private Order order;
    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;

    public String getResult() {
        return result;
    }

    public Order getOrder() {
        return order;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

}

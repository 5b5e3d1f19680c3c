/*
 * Gson-mapped order response with an order number, sale groups and headline and subheadline
 * strings, read only through getters.
 */
package o;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class OrderSummary {

    @SerializedName("orderNumber")
    @Expose
    private Integer orderNumber;
    @SerializedName("saleGroups")
    @Expose
    private List<java.lang.Object> saleGroups = null;

    @SerializedName("headline")
    @Expose
    private String headline;
    @SerializedName("subheadline")
    @Expose
    private String subheadline;

    public String getHeadline() {
        return headline;
    }

    public String getSubheadline() {
        return subheadline;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }
}

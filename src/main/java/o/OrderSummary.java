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

    public Integer getOrderNumber() {
        return orderNumber;
    }
}

/*
 * Gson-mapped request body holding a merchant id, a card template code, a program type and a list
 * of order item groups, filled through setters and rendered as JSON by toString.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import com.google.gson.Gson;

public class OrderRequest {

    @SerializedName("merchantId")
    @Expose
    private String merchantId;
    @SerializedName("cardTemplateCode")
    @Expose
    private Integer cardTemplateCode;
    @SerializedName("programType")
    @Expose
    private String programType;
    @SerializedName("orderItemGroups")
    @Expose
    private List<OrderItemGroup> orderItemGroups = new ArrayList<OrderItemGroup>();


    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
    public void setCardTemplateCode(Integer cardTemplateCode) {
        this.cardTemplateCode = cardTemplateCode;
    }
    public void setProgramType(String programType) {
        this.programType = programType;
    }
    public void setOrderItemGroups(List<OrderItemGroup> orderItemGroups) {
        this.orderItemGroups = orderItemGroups;
    }
    @Override
    public String toString() {
        // A plain Gson instance ignores @Expose, so every non-transient field is written.
        return new Gson().toJson(this);
    }
}

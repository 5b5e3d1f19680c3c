package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body for an order. Fields are written to JSON under the names in their key annotations.
 * toString returns that JSON form.
 */
public class OrderRequest {

    @JsonKey(name = "merchantId")
    @JsonExposed
    private String merchantId;
    @JsonKey(name = "cardTemplateCode")
    @JsonExposed
    private Integer cardTemplateCode;
    @JsonKey(name = "programType")
    @JsonExposed
    private String programType;
    @JsonKey(name = "orderItemGroups")
    @JsonExposed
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
        return new JsonConverter().toJson(this);
    }
}

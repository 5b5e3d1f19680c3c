package o;

import java.util.List;

/**
 * Request body serialized under the names in the JsonKey annotations. Every field is a boxed type,
 * so a value that was never set stays null rather than zero or false.
 */
public class OrderRequest {
    @JsonExposed
    @JsonKey(name = "merchantId")
    private Integer merchantId;
    @JsonExposed
    @JsonKey(name = "programType")
    private String programType;
    @JsonExposed
    @JsonKey(name = "totalPrice")
    private java.lang.Double totalPrice;
    @JsonExposed
    @JsonKey(name = "paymentMethod")
    private PaymentMethod paymentMethod;
    @JsonExposed
    @JsonKey(name = "shippingSameAsBilling")
    private Boolean shippingSameAsBilling;
    @JsonExposed
    @JsonKey(name = "promotionItemCount")
    private Integer promotionItemCount;
    @JsonExposed
    @JsonKey(name = "billingAddress")
    private BillingAddress billingAddress;
    @JsonExposed
    @JsonKey(name = "billingContact")
    private BillingContact billingContact;
    @JsonExposed
    @JsonKey(name = "cardTemplateCode")
    private Integer cardTemplateCode;
    @JsonExposed
    @JsonKey(name = "orderItemGroups")
    private List<OrderItemGroup> orderItemGroups = null;

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public void setCardTemplateCode(Integer cardTemplateCode) {
        this.cardTemplateCode = cardTemplateCode;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setBillingContact(BillingContact billingContact) {
        this.billingContact = billingContact;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setShippingSameAsBilling(Boolean shippingSameAsBilling) {
        this.shippingSameAsBilling = shippingSameAsBilling;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setTotalPrice(java.lang.Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setPromotionItemCount(Integer promotionItemCount) {
        this.promotionItemCount = promotionItemCount;
    }

    public void setOrderItemGroups(List<OrderItemGroup> orderItemGroups) {
        this.orderItemGroups = orderItemGroups;
    }

    @Override
    public String toString() {
        return new JsonConverter().toJson(this);
    }
}

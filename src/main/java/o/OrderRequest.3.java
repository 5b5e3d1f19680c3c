/*
 * Holds the fields of an order request, which are filled through setters only (there are no
 * getters), and renders them as JSON through Gson in toString.
 */
package o;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import com.google.gson.Gson;

/**
 * Request body serialized under the names in the SerializedName annotations. Every field is a boxed type,
 * so a value that was never set stays null rather than zero or false.
 */
public class OrderRequest {
    /**
     * A default Gson, like the one built in toString, includes fields whether or not they carry
     * Expose; the annotation filters only when a Gson is built with
     * excludeFieldsWithoutExposeAnnotation.
     */
    @Expose
    @SerializedName("merchantId")
    private Integer merchantId;
    @Expose
    @SerializedName("programType")
    private String programType;
    @Expose
    @SerializedName("totalPrice")
    private java.lang.Double totalPrice;
    @Expose
    @SerializedName("paymentMethod")
    private PaymentMethod paymentMethod;
    @Expose
    @SerializedName("shippingSameAsBilling")
    private Boolean shippingSameAsBilling;
    @Expose
    @SerializedName("promotionItemCount")
    private Integer promotionItemCount;
    @Expose
    @SerializedName("billingAddress")
    private BillingAddress billingAddress;
    @Expose
    @SerializedName("billingContact")
    private BillingContact billingContact;
    @Expose
    @SerializedName("cardTemplateCode")
    private Integer cardTemplateCode;
    /**
     * Stays null until setOrderItemGroups is called; a default Gson leaves null fields out of its
     * JSON, so an unset list produces no key at all.
     */
    @Expose
    @SerializedName("orderItemGroups")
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

    /**
     * Stores the caller's list itself, so later changes to that list show up in the serialized
     * output.
     */
    public void setOrderItemGroups(List<OrderItemGroup> orderItemGroups) {
        this.orderItemGroups = orderItemGroups;
    }

    @Override
    public String toString() {
        // Builds a new Gson on every call; the result is JSON rather than a readable summary, and
        // fields that are still null are omitted.
        return new Gson().toJson(this);
    }
}

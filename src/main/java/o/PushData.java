/*
 * Immutable value holding an order push payload, built by Gson or by the constructor. Getters
 * expose every field except the message source. The message source still takes part in equals,
 * hashCode and toString. Equality compares all five fields, and hashCode combines the same fields,
 * so equal objects hash alike.
 */
package o;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class represents the data on message on a push notification
 */
public final class PushData {
    /**
     * Fields are bound to the push payload keys named in each SerializedName annotation.
     */
    @SerializedName("message_source")
    private final String messageSource;
    @SerializedName("order_id")
    private final int id;
    @SerializedName("order_state")
    private final OrderState orderState;
    @SerializedName("customer_state")
    private final CourierState customerState;
    @SerializedName("eta_at")
    private final String etaAt;


    public PushData(String messageSource, int id, OrderState orderState, CourierState customerState, String etaAt) {

        this.messageSource = messageSource;
        this.id = id;
        this.orderState = orderState;
        this.customerState = customerState;
        this.etaAt = etaAt;
    }

    public final int getId() {
        return this.id;
    }

    public final OrderState getOrderState() {
        return this.orderState;
    }

    public final CourierState getCustomerState() {
        return this.customerState;
    }

    public final String getEtaAt() {
        return this.etaAt;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        // Identical references return true before any field is compared.
        if (this != other) {
            if (other instanceof PushData) {
                PushData that = (PushData)other;
                // Object fields compare through Intrinsics.areEqual, so two nulls count as equal,
                // while the id is compared as a primitive.
                if (Intrinsics.areEqual(this.messageSource, that.messageSource) && this.id == that.id && Intrinsics.areEqual(this.orderState, that.orderState) && Intrinsics.areEqual(this.customerState, that.customerState) && Intrinsics.areEqual(this.etaAt, that.etaAt)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int sourceHash = this.messageSource != null ? this.messageSource.hashCode() : 0;
        // Uses the usual 31-multiplier chain, with 0 standing in for each null field; for example,
        // all fields null and id 0 gives a hash of 0.
        int partial = ((sourceHash * 31 + Integer.hashCode(this.id)) * 31 + (this.orderState != null ? this.orderState.hashCode() : 0)) * 31;
        CourierState customerState = this.customerState;
        int withCustomer = (partial + (customerState != null ? customerState.hashCode() : 0)) * 31;
        String etaAt = this.etaAt;
        return withCustomer + (etaAt != null ? etaAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Includes the message source, which has no getter, so logs show the full payload.
        return "PushData(messageSource=" + this.messageSource + ", id=" + this.id + ", orderState=" + this.orderState + ", customerState=" + this.customerState + ", etaAt=" + this.etaAt + ")";
    }
}

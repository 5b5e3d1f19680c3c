package app;

import java.io.Serializable;
import java.util.List;
import o.PaymentMethod;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;


/**
 * The type Payment methods result.
 */
public class PaymentMethodsResult implements Serializable {

    /**
     * No serialVersionUID is declared, so the stream id is computed from the class shape and
     * changes whenever the fields change.
     */
    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("paymentMethods")
    @Expose
    private List<PaymentMethod> paymentMethods = null;

    /**
     * Gets result.
     *
     * @return the result
     */
    public String getResult() {
        return result;
    }

    /**
     * Sets result.
     *
     * @param result
     *         the result
     */
    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Gets payment methods.
     *
     * @return the payment methods
     */
    public List<PaymentMethod> getPaymentMethods() {

        // Returns the stored list itself, so changes made by the caller are visible here.
        return paymentMethods;
    }

    /**
     * Sets payment methods.
     *
     * @param paymentMethods
     *         the payment methods
     */
    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {

        this.paymentMethods = paymentMethods;
    }
}

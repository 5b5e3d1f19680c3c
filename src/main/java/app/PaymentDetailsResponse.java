package app;

import java.util.List;

/** The payment details answer for a chosen card: the payment data, or the errors. */
public class PaymentDetailsResponse implements java.io.Serializable {
    private PaymentData data;
    private List<ResponseError> errors;

    public PaymentData getData() {
        return data;
    }

    public List<ResponseError> getErrors() {
        return errors;
    }
}

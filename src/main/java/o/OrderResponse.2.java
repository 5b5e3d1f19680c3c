package o;

/**
 * This class has only getters. Nothing here assigns the fields, so they stay null unless set from
 * outside.
 */
public class OrderResponse {
    @dispatchGenericPointerEvent(write = "result")
    @dispatchKeyEventPreIme
    private String result;
    @dispatchGenericPointerEvent(write = "order")
    @dispatchKeyEventPreIme
    private Order order;
    @dispatchGenericPointerEvent(write = "errorMessage")
    @dispatchKeyEventPreIme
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

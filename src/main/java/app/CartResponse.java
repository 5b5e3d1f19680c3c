package app;

/** The e-gift cart answer: its status, message and the cart. */
public class CartResponse implements java.io.Serializable {
    private String status;
    private String message;
    private CartData data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public CartData getData() {
        return data;
    }
}

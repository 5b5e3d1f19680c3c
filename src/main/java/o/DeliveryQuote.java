package o;

public class DeliveryQuote {
    public DeliveryQuote() {}

    /**
     * Each annotation holds the JSON key for its field. Only quoteId differs from its key
     * ("quote_id").
     */
    @dispatchGenericPointerEvent(write = "duration")
    private int duration;

    @dispatchGenericPointerEvent(write = "success")
    private boolean success;

    @dispatchGenericPointerEvent(write = "quote_id")
    private int quoteId;

    @dispatchGenericPointerEvent(write = "fee")
    private double fee;

    @dispatchGenericPointerEvent(write = "raw")
    private DeliveryDetails raw;

    @dispatchGenericPointerEvent(write = "exp")
    private int exp;

    @Override
    public String toString() {
        // Labels follow the annotation keys. Unset primitives print as 0 or false, and an absent
        // raw prints as null.
        return
                "DeliveryQuote{" +
                        "duration = '" + duration + '\'' +
                        ",success = '" + success + '\'' +
                        ",quote_id = '" + quoteId + '\'' +
                        ",fee = '" + fee + '\'' +
                        ",raw = '" + raw + '\'' +
                        ",exp = '" + exp + '\'' +
                        "}";
    }
}

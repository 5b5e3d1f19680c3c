package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Neither the transaction nor the error list has a setter here.
 */
public class TransactionResult {

    @dispatchGenericPointerEvent(write = "transaction")
    @dispatchKeyEventPreIme
    private Transaction transaction;

    /**
     * The list starts empty rather than null. getErrors returns this same list, so callers share
     * it and can modify it.
     */
    @dispatchGenericPointerEvent(write = "errors")
    @dispatchKeyEventPreIme
    private List<TransactionError> errors = new ArrayList<TransactionError>();

    public Transaction getTransaction() {
        return transaction;
    }

    public List<TransactionError> getErrors() {
        return errors;
    }

    @Override
    public String toString() {
        requestFocus requestFocus = new requestFocus();
        return requestFocus.MediaBrowserCompat$CustomActionResultReceiver(this);
    }
}

/*
 * Gson model for a response holding one transaction and a list of errors; toString writes it back
 * out as JSON.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import com.google.gson.Gson;

public class TransactionResult {

    @SerializedName("transaction")
    @Expose
    private Transaction transaction;

    @SerializedName("errors")
    @Expose
    private List<TransactionError> errors = new ArrayList<TransactionError>();

    public Transaction getTransaction() {
        return transaction;
    }

    public List<TransactionError> getErrors() {
        return errors;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}

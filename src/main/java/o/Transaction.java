package o;

import java.io.Serializable;

/** A discount on a check line (TransactionParser: amount, code, description, price). */
public class Transaction implements Serializable {
    private Double amount;
    private String code;
    private String description;
    private Double price;

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}

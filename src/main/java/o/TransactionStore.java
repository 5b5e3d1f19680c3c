package o;

import java.io.Serializable;

/** A store that the transaction history names: its id and name. */
public class TransactionStore implements Serializable {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

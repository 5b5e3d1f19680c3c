package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the pay-by-mobile transaction history (PbmTransactionListActivity): the transactions
 * grouped by day, and the stores that they name by id.
 */
public class TransactionHistory implements Serializable {
    private List<TransactionGroup> groups = new ArrayList<>();
    private List<TransactionStore> stores = new ArrayList<>();

    public List<TransactionGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<TransactionGroup> groups) {
        this.groups = groups;
    }

    public List<TransactionStore> getStores() {
        return stores;
    }
}

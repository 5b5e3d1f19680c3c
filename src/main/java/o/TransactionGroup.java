package o;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

/** The transactions of one day ("yyyy-MM-dd") in the transaction history. */
public class TransactionGroup implements Serializable {
    private String date;
    private List<Transaction> transactions;

    public String getDate() {
        return date;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    /** One transaction: at which store (by id), and for how much. */
    public static class Transaction implements Serializable {
        private long storeId;
        private String amount;

        public long getStoreId() {
            return storeId;
        }

        public String getAmount() {
            return amount;
        }
    }

    /** Newest day first: the dates compare as text, which "yyyy-MM-dd" orders as days. */
    public static class ByDate implements Comparator<TransactionGroup> {
        @Override
        public int compare(TransactionGroup a, TransactionGroup b) {
            return String.valueOf(b.date).compareTo(String.valueOf(a.date));
        }
    }
}

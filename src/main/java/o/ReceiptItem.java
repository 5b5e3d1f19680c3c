package o;

/** One receipt in a receipt list (ReceiptListAdapter): its date ("yyyy-MM-dd") and its price. */
public class ReceiptItem {
    private final String date;
    private final String price;

    public ReceiptItem(String date, String price) {
        this.date = date;
        this.price = price;
    }

    public String getDate() {
        return date;
    }

    public String getPrice() {
        return price;
    }
}

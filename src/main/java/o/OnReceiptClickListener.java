package o;

/** What a screen that shows a ReceiptListAdapter implements to hear which receipt was clicked. */
public interface OnReceiptClickListener {
    void onReceiptClick(ReceiptItem item);
}

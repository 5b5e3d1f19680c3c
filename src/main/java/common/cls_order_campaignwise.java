package common;

/**
 * One stored curbside order as FlyBuyWorker reads it from the FLYBUY_ORDERS preferences: its id and its
 * pickup time ("yyyyMMdd HH:mm").
 */
public class cls_order_campaignwise {
    private int id;
    private String date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

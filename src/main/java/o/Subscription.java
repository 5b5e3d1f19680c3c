package o;

/** A subscription offer of the member's account (SubscriptionInfoParser): its code, label, price and periods. */
public class Subscription implements java.io.Serializable {
    private boolean acceptEnrollees;
    private String code;
    private String label;
    private int minRedemptionInterval;
    private int numberOfPeriod;
    private String periodicType;
    private String price;

    public void setAcceptEnrollees(boolean acceptEnrollees) {
        this.acceptEnrollees = acceptEnrollees;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public String getPrice() {
        return price;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMinRedemptionInterval(int minRedemptionInterval) {
        this.minRedemptionInterval = minRedemptionInterval;
    }

    public void setNumberOfPeriod(int numberOfPeriod) {
        this.numberOfPeriod = numberOfPeriod;
    }

    public void setPeriodicType(String periodicType) {
        this.periodicType = periodicType;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

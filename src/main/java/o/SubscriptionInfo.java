package o;

/** One subscription of the member's account (SubscriptionInfoParser): its state, dates, offer and payment. */
public class SubscriptionInfo implements java.io.Serializable {
    private String expirationDate;
    private String subscribeDatetime;
    private String subscriptionStatus;
    private Subscription subscription;
    private PaymentInfo paymentInfo;

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setSubscribeDatetime(String subscribeDatetime) {
        this.subscribeDatetime = subscribeDatetime;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }
}

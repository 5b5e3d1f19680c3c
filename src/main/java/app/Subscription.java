package app;

/** One subscription of the member: its plan, status, start date and the card that pays it. */
public class Subscription implements java.io.Serializable {
    private SubscriptionPlan plan;
    private String status;
    private String date;
    private SubscriptionCard card;

    public SubscriptionPlan getPlan() {
        return plan;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public SubscriptionCard getCard() {
        return card;
    }
}

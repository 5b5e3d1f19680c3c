package o;

import java.util.ArrayList;

/** The subscriptions answer (SubscriptionListParser): its result and the subscriptions. */
public class SubscriptionList implements java.io.Serializable {
    private String result;
    private ArrayList<SubscriptionInfo> subscriptions;

    public void setResult(String result) {
        this.result = result;
    }

    public ArrayList<SubscriptionInfo> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(ArrayList<SubscriptionInfo> subscriptions) {
        this.subscriptions = subscriptions;
    }
}

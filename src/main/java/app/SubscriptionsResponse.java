package app;

import java.util.List;

/** The member's subscriptions as the subscriptions answer lists them. */
public class SubscriptionsResponse implements java.io.Serializable {
    private List<Subscription> subscriptions;

    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }
}

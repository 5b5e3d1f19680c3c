package app;

/** The extra that carries the member's subscriptions (SubscriptionsResponse) between the subscription screens. */
public final class SubscriptionExtras {
    public static final String SUBSCRIPTIONS = "subscriptions";
}

package o;

/** The account's subscription as the account subscription answer gives it (AccountSubscriptionParser). */
public class AccountSubscriptionInfo extends SubscriptionInfo {

}

package o;

/**
 * Screen for the subscription plans (RegistrationActivity, member not subscribed), in its plainest
 * form: the framed screen of BaseActivity. The caller hands the subscriptions answer on under
 * EXTRA_SUBSCRIPTION.
 */
public class SubscriptionPlansActivity extends BaseActivity {
    public static final String EXTRA_SUBSCRIPTION = "subscription";
}

package o;

/**
 * Screen for the member's subscription status (RegistrationActivity, member subscribed or due for
 * renewal), in its plainest form: the framed screen of BaseActivity. EXTRA_RENEWAL marks a renewal.
 */
public class SubscriptionStatusActivity extends BaseActivity {
    public static final String EXTRA_RENEWAL = "renewal";
}

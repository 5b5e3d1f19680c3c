package o;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for the member's subscription status (RegistrationActivity, member subscribed or due for
 * renewal), in its plainest form: the framed screen of BaseActivity listing each subscription of
 * the answer handed on under SubscriptionPlansActivity.EXTRA_SUBSCRIPTION, with its status and
 * expiration date; EXTRA_RENEWAL marks a renewal, shown as the last row.
 */
public class SubscriptionStatusActivity extends BaseActivity {
    public static final String EXTRA_RENEWAL = "renewal";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.subscription_title);
        SubscriptionList answer =
                (SubscriptionList) getIntent().getSerializableExtra(SubscriptionPlansActivity.EXTRA_SUBSCRIPTION);
        List<String> rows = new ArrayList<>();
        if (answer != null && answer.getSubscriptions() != null) {
            for (SubscriptionInfo info : answer.getSubscriptions()) {
                rows.add(getString(R.string.subscription_status_row, info.getSubscription().getLabel(),
                        info.getSubscriptionStatus(), info.getExpirationDate()));
            }
        }
        if (getIntent().getBooleanExtra(EXTRA_RENEWAL, false)) {
            rows.add(getString(R.string.subscription_renewal));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        contentContainer.addView(list);
    }
}

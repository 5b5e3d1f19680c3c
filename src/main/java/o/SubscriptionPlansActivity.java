package o;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for the subscription plans (RegistrationActivity, member not subscribed), in its plainest
 * form: the framed screen of BaseActivity listing each plan of the subscriptions answer that the
 * caller hands on under EXTRA_SUBSCRIPTION, by its label and price.
 */
public class SubscriptionPlansActivity extends BaseActivity {
    public static final String EXTRA_SUBSCRIPTION = "subscription";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.subscription_plans_title);
        SubscriptionList answer = (SubscriptionList) getIntent().getSerializableExtra(EXTRA_SUBSCRIPTION);
        List<String> plans = new ArrayList<>();
        if (answer != null && answer.getSubscriptions() != null) {
            for (SubscriptionInfo info : answer.getSubscriptions()) {
                plans.add(info.getSubscription().getLabel() + " - " + info.getSubscription().getPrice());
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, plans));
        contentContainer.addView(list);
    }
}

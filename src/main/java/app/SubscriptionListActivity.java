package app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.BaseActivity;

/**
 * The member's subscriptions (SubscriptionDetailActivity goes back here): one row per
 * subscription, its plan and status; a row opens the subscription's details with the same answer.
 */
public class SubscriptionListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SubscriptionsResponse response =
                (SubscriptionsResponse) getIntent().getSerializableExtra(SubscriptionExtras.SUBSCRIPTIONS);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        contentContainer.addView(list);
        if (response == null || response.getSubscriptions() == null) {
            return;
        }
        for (Subscription subscription : response.getSubscriptions()) {
            TextView row = new TextView(this);
            row.setText(subscription.getPlan().getName() + " - " + subscription.getStatus());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(SubscriptionListActivity.this, SubscriptionDetailActivity.class)
                            .putExtra(SubscriptionExtras.SUBSCRIPTIONS, response));
                    finish();
                }
            });
            list.addView(row);
        }
    }
}

package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The order summary that the checkout screens open last: it shows the basket's payable total, under
 * the store's frame, and leads on to the tip (TipActivity, which answers with the tip) and to payment
 * (PaymentActivity, with the extras that CheckoutActivity gives it). Started by its two statics,
 * which put the extras that the other checkout screens hand on (see VehicleInfoActivity.newIntent
 * and newIntentWithStore).
 */
public class OrderSummaryActivity extends BaseActivity {
    static final int TIP_REQUEST = 1;
    TextView totalView;
    TextView tipView;

    /** Opens the summary from a screen that has the totals as strings (the suggestion and vehicle screens). */
    public static Intent startWithTotals(Context context, boolean showCouponLayout, boolean mayWeSuggest,
                                         String payableTotal, String couponDiscount, String balancePayable,
                                         StoreInfo store, Cart basket) {
        Intent intent = new Intent(context, OrderSummaryActivity.class);
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("Store", store);
        intent.putExtra("couponDiscountt", couponDiscount);
        intent.putExtra("balancePayable", balancePayable);
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("isMayWeSuggest", mayWeSuggest);
        intent.putExtra("basket", basket);
        context.startActivity(intent);
        return intent;
    }

    /** Opens the summary for a basket: the payable total is the after-coupon one when showCouponLayout is set. */
    public static Intent startWithBasket(Context context, String basketId, boolean showCouponLayout, Cart basket,
                                         StoreInfo store) {
        Intent intent = new Intent(context, OrderSummaryActivity.class);
        intent.putExtra("BasketID", basketId);
        intent.putExtra("payableTotal", showCouponLayout ? basket.getPayableTotal() : basket.getTotal());
        intent.putExtra("balancePayable", basket.getTotal());
        intent.putExtra("couponDiscountt", basket.getCouponDiscount());
        intent.putExtra("total", basket.getTotal());
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("Store", store);
        intent.putExtra("basket", basket);
        context.startActivity(intent);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent extras = getIntent();
        totalView = new TextView(this);
        totalView.setText(getString(R.string.order_summary_total, extras.getStringExtra("payableTotal")));
        tipView = new TextView(this);
        Button tipButton = new Button(this);
        tipButton.setText(R.string.order_summary_tip);
        tipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tip = new Intent(OrderSummaryActivity.this, TipActivity.class);
                tip.putExtra("subTotal", extras.getStringExtra("payableTotal"));
                tip.putExtra("paymentType", "creditCard");
                tip.putStringArrayListExtra("savedCardList", new ArrayList<String>());
                startActivityForResult(tip, TIP_REQUEST);
            }
        });
        Button payButton = new Button(this);
        payButton.setText(R.string.order_summary_pay);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pay = new Intent(OrderSummaryActivity.this, PaymentActivity.class);
                pay.putExtra("BasketID", extras.getStringExtra("BasketID"));
                pay.putExtra("showCouponLayout", extras.getBooleanExtra("showCouponLayout", false));
                pay.putExtra("Store", extras.getSerializableExtra("Store"));
                pay.putExtra("basket", extras.getSerializableExtra("basket"));
                pay.putExtra("IsCreditCard", false);
                pay.putExtra("IsOnlyGift", false);
                startActivity(pay);
            }
        });
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(totalView);
        column.addView(tipView);
        column.addView(tipButton);
        column.addView(payButton);
        contentContainer.addView(column);
    }

    /** The tip that TipActivity answers with ("OdTipValue") is shown under the total, and the total includes it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TIP_REQUEST && resultCode == RESULT_OK && data != null) {
            tipView.setText(getString(R.string.order_summary_tip_value, data.getStringExtra("OdTipValue")));
            totalView.setText(getString(R.string.order_summary_total, String.format("%.2f",
                    Double.parseDouble(getIntent().getStringExtra("payableTotal")) + Double.parseDouble(data.getStringExtra("OdTipValue")))));
        }
    }
}

package com.jalvivio.client.android.app.orderahead.activity;

import java.util.ArrayList;
import java.util.List;

import o.BaseActivity;
import o.StoreCart;

/**
 * Starts a new order (home tiles "locations", "olo" and "basket" without a basket), in its
 * plainest form: the framed screen of BaseActivity. Its dialog callbacks are NewOrderActivity$4
 * and $11.
 */
public class NewOrderActivity extends BaseActivity {
    /** The catering carts of the stores ordered from, one per store (OrderDetailsActivity reads them). */
    public static final List<StoreCart> storeCarts = new ArrayList<>();
}

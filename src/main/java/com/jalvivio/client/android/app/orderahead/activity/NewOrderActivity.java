package com.jalvivio.client.android.app.orderahead.activity;

import o.BaseActivity;

/**
 * Starts a new order (home tiles "locations", "olo" and "basket" without a basket), in its
 * plainest form: the framed screen of BaseActivity. Its dialog callbacks are NewOrderActivity$4
 * and $11.
 */
public class NewOrderActivity extends BaseActivity {
}

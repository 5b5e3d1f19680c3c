package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import common.R;
import o.DialogCallback;

class NewOrderActivity$4 implements DialogCallback {

    final NewOrderActivity newOrderActivity;

    NewOrderActivity$4(NewOrderActivity newOrderActivity) {
        this.newOrderActivity = newOrderActivity;
    }

     /**
     * handles dismissing of dialog on click of various buttons
     *
     * @param which          button clicked
     * @param dialog         alert dialog fragment
     * @param callingFragTag tag referring to calling fragment
     */
    @Override
    public void onButtonClick(int which, Dialog dialog, String callingFragTag) {
        // Only the OK label id closes this dialog; clicks reported with any other id leave it on
        // screen.
        if (which == R.string.ok) {
            dialog.dismiss();
        }
    }
}

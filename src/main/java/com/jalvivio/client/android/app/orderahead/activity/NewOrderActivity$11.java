package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import common.R;
import o.DialogCallback;

class NewOrderActivity$11 implements DialogCallback {

     final NewOrderActivity activity;

    NewOrderActivity$11(NewOrderActivity activity) {
        this.activity = activity;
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
        // Only the OK label id closes the dialog; any other button id arrives here and leaves it
        // showing.
        if (which == R.string.ok) {
            dialog.dismiss();
        }
    }
}

package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.content.Intent;

import o.AlertDialogFragment;
import common.R;
import o.DialogCallback;

/*
class to handle the dialog that offers the security settings
 */
class HomeActivity$7 implements DialogCallback {

    final HomeActivity homeActivity;

    HomeActivity$7(HomeActivity activity) {
        homeActivity = activity;
    }

    /**
     * handles dismissing of dialog on click of various buttons
     *
     * @param which      button clicked
     * @param dialog     dialog that was shown
     * @param buttonText text of the clicked button, or null
     */
    @Override
    public void onButtonClick(int which, Dialog dialog, String buttonText) {
        // The button id is compared against string resource ids, so callers pass the label
        // resource of the pressed button; any other id leaves the dialog open.
        if (which == R.string.cancel) {
            dialog.dismiss();
            // Both button paths clear the shared static flag after dismissing, so it stays in step
            // with this dialog being gone.
            AlertDialogFragment.isShowing = false;
        } else if (which == R.string.settings) {
            Intent securitySettingsIntent = new Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS);
            homeActivity.startActivity(securitySettingsIntent);
            dialog.dismiss();
            AlertDialogFragment.isShowing = false;
        }
    }
}

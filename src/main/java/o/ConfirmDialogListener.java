/*
 * Handles the delete confirmation dialog. The positive button asks the hosting activity, cast to
 * ItemPresenter, to delete the item at the clicking listener's position; either button dismisses
 * the dialog, and other ids are ignored.
 */
package o;

import android.app.Dialog;

class ConfirmDialogListener implements DialogCallback {

    final ItemClickListener itemClickListener;

    ConfirmDialogListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onButtonClick(final int id, final Dialog dialog, final String description) {
        int positiveButtonId = currentTimeMillis.MediaDescriptionCompat.setGuidelinePercent;
        int negativeButtonId = currentTimeMillis.MediaDescriptionCompat.CoordinatorLayout;
        // The activity must implement ItemPresenter or the cast throws ClassCastException. The
        // item id is looked up when the button is pressed, not when the dialog opened.
        if(id == positiveButtonId) {
            ((ItemPresenter)itemClickListener.adapter.activity).deleteItem(itemClickListener.adapter.items.get(itemClickListener.position).getId());
            dialog.dismiss();
        } else if(id == negativeButtonId) {
            dialog.dismiss();
        }
    }
}

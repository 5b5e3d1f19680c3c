/*
 * Click handler for a row's action icon. When a runtime-resolved helper returns true, it opens a
 * delete confirmation alert with YES and NO buttons, and ConfirmDialogListener handles the answer
 * using this listener's adapter and position. When the helper returns false, it shows a short
 * toast.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

class ItemClickListener implements View.OnClickListener {

    final ItemAdapter adapter;
    final int position;

    ItemClickListener(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // the checking helper class is resolved and called at runtime
        boolean isNetworkAvailable;
        try {
            isNetworkAvailable = (Boolean) ((Class<?>) ClassResolver.resolve(4, (char) 6452, 40))
                    .getMethod("MediaDescriptionCompat", Context.class).invoke(null, adapter.context);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // Unwraps InvocationTargetException so the helper's own exception propagates.
            throw rethrow(cause != null ? cause : e);
        }
        if(isNetworkAvailable) {

            // The alert gets an empty title and a message from a string resource, and ALERTDELETE
            // selects its type.
            AlertDialogFragment.showAlert(adapter.activity, "", adapter.context.getResources().getString(currentTimeMillis.RatingCompat.setPathData), "YES", "NO", AlertDialogFragment.AlertType.ALERTDELETE,
                    new ConfirmDialogListener(this));

        } else {
            Toast.makeText(adapter.context.getApplicationContext(), adapter.context.getString(currentTimeMillis.RatingCompat.onActivityPostCreated), Toast.LENGTH_SHORT).show();
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

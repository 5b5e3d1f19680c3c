/*
 * Click handler for a row's delete icon. It asks a runtime-resolved helper for a boolean. When it
 * is true, it opens an AddressDialogFragment prefilled with the item's id, title, subtitle,
 * description, note, subtitle detail and details, and the result goes to a DeleteDialogListener
 * wrapping this object. When it is false, it shows a short toast.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

class DeleteClickListener implements View.OnClickListener {

    final ItemAdapter adapter;
    final int position;

    DeleteClickListener(ItemAdapter adapter, int position) {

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
            // Method.invoke wraps exceptions thrown by the called method in
            // InvocationTargetException, so that cause is rethrown. Lookup failures have no cause
            // and are rethrown as they are.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        if (isNetworkAvailable) {
            // Each field is fetched through items.get(position) at click time, so the dialog shows
            // whatever item then sits at the bound index.
            AddressDialogFragment.showDialog(adapter.activity, adapter.items.get(position).getId(), adapter.items.get(position).getTitle(),
                    adapter.items.get(position).getSubtitle(),
                    adapter.items.get(position).getDescription(),
                    adapter.items.get(position).getNote(),
                    adapter.items.get(position).getSubtitleDetail(),
                    adapter.items.get(position).getDetails(),
                    new DeleteDialogListener(this));
        } else {
            Toast.makeText(adapter.context.getApplicationContext(), adapter.context.getString(currentTimeMillis.RatingCompat.onActivityPostCreated), Toast.LENGTH_SHORT).show();
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so checked exceptions escape onClick undeclared. The
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }

}

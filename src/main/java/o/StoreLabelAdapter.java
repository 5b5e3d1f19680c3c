/*
 * Renders rows of store items for the profile form's favorite-store choice, highlighting the row
 * at the form's selected store index and attaching spoken text to each row. getView takes a fresh
 * row from the superclass and its label from a parallel list, sets colors and announcement by
 * selection, then applies an optional asset font through the form's shared stream.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class StoreLabelAdapter extends ArrayAdapter<StoreItem> {

	/**
	 * Parallel labels indexed by row position; it needs at least as many entries as the store
	 * list.
	 */
	ArrayList entries;
	String type;
	final ProfileForm form;


    StoreLabelAdapter(ProfileForm i, Context context1, int j, List<StoreItem> list,ArrayList strvalues, String type)
    {
        super(context1, j, list);
        form = i;
        entries = strvalues;
        this.type = type;
    }

	@Override
	public View getView(int i, View view, ViewGroup viewgroup)
	{
		View view1 = super.getView(i, null, viewgroup);

		// Concatenating with "" turns any entry type into text, and a null entry becomes "null".
		String s = entries.get(i)+"";
		
		// Only the "favoriteStore" type gets colors and announcements; the selected row adds "
		// Store", so label "Main" announces "Main Store is selected".
		if (type.equalsIgnoreCase("favoriteStore")) {
            if(i == form.selectedStoreIndex) {
                view1.setBackgroundColor(form.getResources().getColor(R.color.selected_item_background));
                ((TextView)view1).setTextColor(form.getResources().getColor(R.color.item_contrast));
                announce((TextView)view1, (new StringBuilder()).append(s).append(" Store is selected").toString());
            } 
            else {
                view1.setBackgroundColor(form.getResources().getColor(R.color.item_contrast));
                ((TextView)view1).setTextColor(form.getResources().getColor(R.color.item_text));
                announce((TextView)view1, (new StringBuilder()).append("Double-tap to select ").append(s).toString());
            }  	
        }
		
		AssetManager assetmanager = getContext().getResources().getAssets();
		String s1 = getContext().getResources().getString(R.string.font_asset_path);
		if (!TextUtils.isEmpty(s1)) {
			try {
                // Closing the previous stream first means each render replaces the form's stream
                // instead of leaving the old one open.
                if (form.fontStream != null)
                    form.fontStream.close();
                form.fontStream = assetmanager.open(s1);
				((TextView) view1).setTypeface(Typeface.createFromAsset(getContext().getAssets(), s1));
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
		return view1;
	}

	// Passes the view and its label text to a helper method resolved at runtime.
	private static void announce(TextView textview, String text) {
		try {
			Object[] args = new Object[2];
			args[1] = text;
			args[0] = textview;
			((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
					.getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
					.invoke(null, args);
		} catch (Throwable throwable) {
			Throwable cause = throwable.getCause();
			// Unwraps the InvocationTargetException from invoke so the target's own exception
			// reaches the caller.
			throw rethrow(cause != null ? cause : throwable);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

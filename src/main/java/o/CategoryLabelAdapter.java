/*
 * Renders each row of a list of string choices on the profile form, highlighting the row whose
 * position equals the form's stored selection index for the category named by type, and attaching
 * spoken text to every row. getView gets a fresh row from the superclass, which uses the display
 * list. It reads the spoken label from a separate parallel list at the same position and picks
 * colors and wording for the matching category. If a font path is configured, it then applies that
 * font. The form owns the selection indices, the color resources and a font stream that each row
 * render replaces.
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

import java.util.List;

class CategoryLabelAdapter extends ArrayAdapter<String> {

    /**
     * Category key compared case-insensitively in getView; a value matching none of the seven keys
     * leaves the row in the layout's default colors with no announced text.
     */
    String type;
    /**
     * Spoken labels indexed by the same position as the displayed list, so it needs at least as
     * many entries as the adapter shows or get(i) throws; the cast in getView requires each entry
     * to be a String.
     */
    List items;
    final ProfileForm form;


    CategoryLabelAdapter(ProfileForm i, Context context1, int j, List list, 
            List list1, String s)
    {
        // The list handed to the superclass supplies the text shown on screen, while items
        // supplies the text that is announced.
        super(context1, j, list);
        form = i;
        items = list1;
        type = s;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        View view1;
        // Passing null instead of view makes the superclass inflate a new row on each call, so the
        // colors set below start from the layout defaults rather than from a reused row.
        view1 = super.getView(i, null, viewgroup);
        String s = (String)items.get(i);
        // Each category block follows one pattern: the selected row gets the selected background
        // with contrast text and "<label> is selected", and the others get the contrast background
        // with item text and a select prompt; e.g. with selectedSalutationIndex 2, row 2 labelled
        // "Ms." announces "Ms. is selected" while row 0 labelled "Mr." announces "Double-tap to
        // select Mr.".
        if(type.equalsIgnoreCase("Salutation")) {
        	if(i == form.selectedSalutationIndex) {
                view1.setBackgroundColor(form.getResources().getColor(R.color.selected_item_background));
                ((TextView)view1).setTextColor(form.getResources().getColor(R.color.item_contrast));
                announce((TextView)view1, (new StringBuilder()).append(s).append(" is selected").toString());
            } 
            else {
                view1.setBackgroundColor(form.getResources().getColor(R.color.item_contrast));
                ((TextView)view1).setTextColor(form.getResources().getColor(R.color.item_text));
                announce((TextView)view1, (new StringBuilder()).append("Double-tap to select ").append(s).toString());
            }  	
        }
        // These checks are separate ifs, but the keys differ from each other even ignoring case,
        // so at most one block runs for a given type.
        if(type.equalsIgnoreCase("isBirthMonth")) {
        	if(i == form.selectedBirthMonthIndex) {
                view1.setBackgroundColor(form.getResources().getColor(R.color.selected_item_background));
                ((TextView)view1).setTextColor(form.getResources().getColor(R.color.item_contrast));
                announce((TextView)view1, (new StringBuilder()).append(s).append(" is selected").toString());
            } 
            else {
                view1.setBackgroundColor(form.getResources().getColor(R.color.item_contrast));
                ((TextView)view1).setTextColor(form.getResources().getColor(R.color.item_text));
                announce((TextView)view1, (new StringBuilder()).append("Double-tap to select ").append(s).toString());
            }  	
        }
        if(type.equalsIgnoreCase("State")) {
        	if(i == form.selectedStateIndex) {
                view1.setBackgroundColor(form.getResources().getColor(R.color.selected_item_background));
                ((TextView)view1).setTextColor(form.getResources().getColor(R.color.item_contrast));
                announce((TextView)view1, (new StringBuilder()).append(s).append(" is selected").toString());
            } 
            else {
                view1.setBackgroundColor(form.getResources().getColor(R.color.item_contrast));
                ((TextView)view1).setTextColor(form.getResources().getColor(R.color.item_text));
                announce((TextView)view1, (new StringBuilder()).append("Double-tap to select ").append(s).toString());
            }  	
        }
        if(type.equalsIgnoreCase("Country")) {
        	if(i == form.selectedCountryIndex) {
                view1.setBackgroundColor(form.getResources().getColor(R.color.selected_item_background));
                ((TextView)view1).setTextColor(form.getResources().getColor(R.color.item_contrast));
                announce((TextView)view1, (new StringBuilder()).append(s).append(" is selected").toString());
            } 
            else {
                view1.setBackgroundColor(form.getResources().getColor(R.color.item_contrast));
                ((TextView)view1).setTextColor(form.getResources().getColor(R.color.item_text));
                announce((TextView)view1, (new StringBuilder()).append("Double-tap to select ").append(s).toString());
            }  
        }
        if(type.equalsIgnoreCase("favoriteStore")) {
        	if(i == form.selectedStoreIndex) {
                view1.setBackgroundColor(form.getResources().getColor(R.color.selected_item_background));
                ((TextView)view1).setTextColor(form.getResources().getColor(R.color.item_contrast));
                announce((TextView)view1, (new StringBuilder()).append(s).append(" is selected").toString());
            } 
            else {
                view1.setBackgroundColor(form.getResources().getColor(R.color.item_contrast));
                ((TextView)view1).setTextColor(form.getResources().getColor(R.color.item_text));
                announce((TextView)view1, (new StringBuilder()).append("Double-tap to select ").append(s).toString());
            }  
        }
        if(type.equalsIgnoreCase("hintQuestion")) {
        	if(i == form.selectedHintQuestionIndex) {
                view1.setBackgroundColor(form.getResources().getColor(R.color.selected_item_background));
                ((TextView)view1).setTextColor(form.getResources().getColor(R.color.item_contrast));
                announce((TextView)view1, (new StringBuilder()).append(s).append(" is selected").toString());
            } 
            else {
                view1.setBackgroundColor(form.getResources().getColor(R.color.item_contrast));
                ((TextView)view1).setTextColor(form.getResources().getColor(R.color.item_text));
                announce((TextView)view1, (new StringBuilder()).append("Double-tap to select ").append(s).toString());
            }  
        }
        if(type.equalsIgnoreCase("customQuestions")) {
        	if(i == form.selectedCustomQuestionIndex) {
                view1.setBackgroundColor(form.getResources().getColor(R.color.selected_item_background));
                ((TextView)view1).setTextColor(form.getResources().getColor(R.color.item_contrast));
                announce((TextView)view1, (new StringBuilder()).append(s).append(" is selected").toString());
            } 
            else {
                view1.setBackgroundColor(form.getResources().getColor(R.color.item_contrast));
                ((TextView)view1).setTextColor(form.getResources().getColor(R.color.item_text));
                announce((TextView)view1, (new StringBuilder()).append("Double-tap to select ").append(s).toString());
            }  	
        }
        AssetManager assetmanager = getContext().getResources().getAssets();
        String s1 = getContext().getResources().getString(R.string.font_asset_path);
        // An empty font path skips this step and the row keeps the layout's typeface.
        if(!TextUtils.isEmpty(s1))
            try
            {
                // Closes the stream the form kept from the previous render before opening a new
                // one, so each render replaces the form's stream instead of adding another open
                // one.
                if(form.fontStream != null)
                    form.fontStream.close();
                form.fontStream = assetmanager.open(s1);
                ((TextView)view1).setTypeface(Typeface.createFromAsset(getContext().getAssets(), s1));
            }
            catch(Exception exception)
            {
                // A failure in closing, opening or creating the font is only printed; the row is
                // still returned, without the new typeface.
                exception.printStackTrace();
            }
        return view1;
    }

    // Passes the view and its label text to a helper method resolved at runtime.
    private static void announce(TextView textview, String text)
    {
        try
        {
            // The class comes from ClassResolver.resolve, and a static method taking a View and a
            // String is looked up by name and invoked with a null receiver; the array order must
            // match that View, String signature.
            Object[] args = new Object[2];
            args[1] = text;
            args[0] = textview;
            ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                    .invoke(null, args);
        }
        catch(Throwable throwable)
        {
            // invoke wraps anything the target method throws in InvocationTargetException, so
            // unwrapping the cause rethrows the original exception; lookup errors with no cause
            // are rethrown as they are.
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
    }

    /**
     * The generic throws clause lets a checked Throwable leave announce undeclared; the
     * RuntimeException return type only lets callers write throw rethrow(...), since the method
     * throws on every path and does not return.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}

/*
 * Handles a click in a pop-up list. First it closes the PopupWindow held in a static field of a
 * resolved class. Next it shows the chosen display string in the text view, using the primary item
 * color. Finally it stores the clicked position in a static int field of another resolved class.
 * Because the position is stored as given, anything that reads that field later works with
 * displayItems indexes.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public final class ItemSelectListener2 implements AdapterView.OnItemClickListener {
    /**
     * Strings shown in the pop-up, indexed directly by the click position.
     */
    final List<String> displayItems;
    final List<String> valueItems;
    /**
     * View that receives the chosen string and switches to the primary item color once a choice is
     * made.
     */
    final TextView textView;
    final Context context;

    public ItemSelectListener2(List<String> displayItems, List<String> valueItems, TextView textView, Context context) {
        this.displayItems = displayItems;
        this.valueItems = valueItems;
        this.textView = textView;
        this.context = context;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The pop-up is dismissed before the list is read, so an out-of-range position still
        // leaves it closed when get throws.
        try {
            ((PopupWindow) ((Class) ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0) + 4, (char) (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 44)).getField("setActionBarHideOffset").get(null)).dismiss();
            // The position indexes displayItems, so it must be below that list's size, or get
            // throws IndexOutOfBoundsException.
            String item = this.displayItems.get(position);
            this.valueItems.indexOf(item);
            // The text view shows the display string itself, not a value from valueItems.
            this.textView.setText(item);
            // The color is resolved against the stored context's resources.
            this.textView.setTextColor(this.context.getResources().getColor(R.color.item_primary));
            // The clicked position is stored in a static int field of the resolved class as a
            // displayItems index, not a valueItems index.
            float maxVolume = AudioTrack.getMaxVolume();
            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ((Class) ClassResolver.resolve(5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 43)).getField("IconCompatParcelizer").setInt(null, position);
        } catch (Throwable undeclared) {
            // Reflection failures, including a missing field or a wrong field type, leave
            // onItemClick unchecked.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import o.JobStops;

/** The form: rows checked in the list are chosen into the field, and next opens the next screen. */
@RunWith(RobolectricTestRunner.class)
public class InputFormTest {

    @Test
    @SuppressWarnings("unchecked")
    public void form_aCheckedRowIsChosenIntoTheFieldAndNextGoesOn() {
        InputActivity form = Robolectric.buildActivity(InputActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Button next = (Button) form.findViewById(R.id.input_next);
        assertTrue(next.isEnabled());

        ((ArrayAdapter<String>) form.listView.getAdapter()).addAll("Ketchup", "Mustard", "Onions");
        shadowOf(form.listView).populateItems();
        form.listView.performItemClick(form.listView.getChildAt(2), 2, 2);
        TextView row = (TextView) form.listView.getChildAt(2).findViewById(R.id.item_text);
        assertEquals(form.getColor(R.color.checked_text), row.getCurrentTextColor());

        // The choice dialog shows; then the field goes to a helper of the hidden class table.
        JobStops.assertStopsAtClassTable(() -> form.editText.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0)), "app.InputActivity$14");
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(1, shadowOf(choice).getItems().length);
        shadowOf(choice).clickOnItem(0);
        assertEquals("Onions", form.editText.getText().toString());

        next.performClick();
        assertEquals(NextActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}

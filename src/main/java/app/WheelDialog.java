/*
 * Builds a modal picker dialog around a wheel of list items and reports the confirmed row to a
 * registered listener. The build method fills the wheel from the list, picks the starting row and
 * the number of visible rows from the list size, loads an optional asset font, and sets the title
 * from the type key. A change listener on the wheel writes the old row, the new row and the wheel
 * back into this instance, and the confirm button reads those fields. Because this state lives on
 * the instance, a second build from the same object shares it and overwrites it.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;

import o.PickerDialog;

public class WheelDialog {
    TextView subtitleView;
    /**
     * Each build on this instance replaces it with the newest dialog's close view.
     */
    private ImageView closeButton;
    WheelAdapter adapter;
    TextView titleView;
    /**
     * Row the wheel held before its latest change, written by the change listener and read on
     * confirm through getCurrentIndex; it stays 0 if the wheel never moves.
     */
    private int currentIndex;
    /**
     * When set before build, the state, changePickupTimeTime and changeDeliveryTimeTime types also
     * get the highlight colour and the title font on their title.
     */
    private boolean useCustomFont = false;
    /**
     * Wheel reported by the latest change event; it is still null on confirm if the wheel was
     * never turned, because only the change listener sets it.
     */
    private Wheel wheelView;
    /**
     * Row whose list item is passed on confirm; build resets it to the starting row, and each
     * wheel change replaces it.
     */
    private int selectedPosition = -1;
    /**
     * Called on confirm; when null, confirm only dismisses the dialog.
     */
    private OnSelectionListener listener;
    /**
     * Read from a boolean resource on each build; decides whether the odCustomQuestions type gets
     * a title.
     */
    private boolean showCustomText = false;

    public interface OnSelectionListener {
        void onSelected(Wheel wheel, int index, int position, String content);
    }

    /**
     * Renders each list item through its toString, and passes the list size to the base
     * constructor, or 10 when the list is null.
     */
    public static class WheelAdapter extends BaseWheelAdapter {
        ArrayList<?> items;

        public WheelAdapter(Context context, ArrayList<?> items) {
            super(context, 1, items != null ? items.size() : 10);
            this.items = items;
        }

        @Override
        public CharSequence getItemText(int index) {
            boolean inRange = false;
            CharSequence string;
            // Out-of-range indexes are reported through an assertion and render as null text instead of
            // throwing.
            if (index < 0 || index >= getItemsCount()) {
                assert false;
                string = null;
            } else {
                // index + 1 lies in 1..size exactly when index lies in 0..size-1, so this checks
                // the range against the list itself rather than against getItemsCount.
                if (index + 1 >= 1 && index + 1 <= this.items.size()) {
                    inRange = true;
                }
                assert inRange;
                string = this.items.get(index).toString();
            }
            return string;
        }
    }

    /**
     * Builds a dialog whose title is chosen from the type key.
     */
    public PickerDialog create(Activity activity,
                                          ArrayList<String> list, String type) {
        return this.build(activity, list, type, false);
    }

    /**
     * Passes noTitle as true, so name itself becomes the title text, or the custom question title
     * when name is empty.
     */
    public PickerDialog createWithoutText(Activity activity, ArrayList<String> list,
                                                              String name) {
        return this.build(activity, list, name, true);
    }

    /**
     * Same as create, with the PickerItem entries shown through their toString.
     */
    public PickerDialog createForIndicators(Activity activity,
                                                      ArrayList<PickerItem> list, String type) {
        return this.build(activity, list, type, false);

    }

    public PickerDialog createAlt(Activity activity, ArrayList<String> times, String type) {
        return this.build(activity, times, type, false);

    }

    private PickerDialog build(
            final Activity activity,
            final ArrayList<?> list,
            String type,
            boolean noTitle) {

        final WheelDialog caller = this;
        this.showCustomText = activity.getResources().
                getBoolean(R.bool.show_custom_text);

        final PickerDialog dialog = new PickerDialog(activity);
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = View.inflate(activity, R.layout.wheel_dialog, null);
        // Back presses do not cancel the dialog; the close view and the confirm button set below
        // both dismiss it.
        dialog.setCancelable(false);
        final Wheel wheel = (Wheel)view.findViewById(R.id.wheel);
        wheel.setTag("wheelState");
        this.adapter = new WheelAdapter(activity, list);
        wheel.setShadowsColors(activity.getResources().getColor(R.color.wheel_shadow));
        wheel.setViewAdapter(adapter);
        final int size = list.size();
        // Short lists show 3 rows starting at row 2 (row 0 with fewer than 3 items), and longer
        // ones show 7 starting at row 3. Any position set earlier through setSelectedPosition is
        // overwritten here.
        if (size < 6) {
            this.selectedPosition = size > 2 ? 2 : 0;
            // This type starts the wheel at row 0, and selectedPosition follows it.
            if (type.equals("odCustomQuestions")) {
                this.selectedPosition = 0;
                wheel.setCurrentItem(0);
            } else {
                wheel.setCurrentItem(this.selectedPosition);
            }
            wheel.setVisibleItems(3);
        } else {
            this.selectedPosition = 3;
            wheel.setCurrentItem(3);
            wheel.setVisibleItems(7);
        }

        // Each wheel change records the previous row as currentIndex, the new row as
        // selectedPosition and the wheel itself, all on this instance, for the confirm handler to
        // read.
        final WheelChangeListener changedListener = new WheelChangeListener() {
            @Override
            public void onChanged(Wheel changed, int oldValue, int newValue) {
                caller.currentIndex = oldValue;
                caller.selectedPosition = newValue;
                caller.wheelView = changed;
            }
        };
        wheel.addChangeListener(changedListener);
        this.titleView = (TextView)view.findViewById(R.id.title);
        closeButton = (ImageView)view.findViewById(R.id.close);
        this.subtitleView = (TextView)view.findViewById(R.id.subtitle);
        // The wheel font reaches the title, the subtitle and the adapter only if the asset opens;
        // a missing asset throws from open and is printed, leaving the default typefaces.
        String fontPath = activity.getResources().getString(R.string.wheel_font);
        AssetManager assetManager = activity.getResources().getAssets();
        if(!TextUtils.isEmpty(fontPath)) {
            try {
                InputStream fontStream = assetManager.open(fontPath);
                if(fontStream != null) {
                    fontStream.close();
                    Typeface tf = Typeface.createFromAsset(activity.getAssets(), fontPath);
                    this.titleView.setTypeface(tf);
                    this.subtitleView.setTypeface(tf);
                    this.adapter.setTypefaceStyle(2);
                }
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }

        // With a title, the type key picks a string resource; an unknown key sets no title text
        // here.
        if(!noTitle){
            if (type.equals("salutation")) {
                this.titleView.setText(activity.getResources().getString(R.string.salutation_title));
            } else if (type.equals("odCustomQuestions")) {
                // Without the show_custom_text flag this type gets no title text here.
                if(this.showCustomText) {
                    this.titleView.setText(activity.getResources().getString(R.string.custom_questions_title));
                }
            }else if(type.equals("state")) {
                // The title font replaces the wheel font on the title only when useCustomFont was
                // set before this build; a failing open is printed and the wheel font stays.
                if(this.useCustomFont) {
                    this.titleView.setTextColor(view.getResources().getColor(R.color.title_highlight));
                    String titleFontPath = activity.getResources().getString(R.string.title_font);
                    AssetManager titleAssets = activity.getResources().getAssets();
                    if(!TextUtils.isEmpty(titleFontPath)) {
                        try {
                            InputStream titleFontStream = titleAssets.open(titleFontPath);
                            if(titleFontStream != null) {
                                titleFontStream.close();
                                Typeface titleTypeface = Typeface.createFromAsset(activity.getAssets(), titleFontPath);
                                this.titleView.setTypeface(titleTypeface);
                            }
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                this.titleView.setText(activity.getResources().getString(R.string.state_title));
            }else if(type.equals("country")) {
                this.titleView.setText(activity.getResources().getString(R.string.country_title));
            }else if(type.equals("favouritestore")) {
                this.titleView.setText(activity.getResources().getString(R.string.favourite_store_title));
                // The close view and its label from resources become the first two arguments of
                // the helper call below, followed by the text button and false.
                ImageView button = closeButton;
                String label = activity.getResources().getString(R.string.close_button_label);
                // Resolves a helper class at run time and calls its static read(View, String, String, boolean).
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = label;
                    args[0] = button;
                    ((Class) ClassResolver.resolve(4 - View.MeasureSpec.getMode(0),
                            (char) TextUtils.indexOf("", ""), (android.os.Process.myPid() >> 22) + 44))
                            .getMethod("read", View.class, String.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // A failure inside the invoked method arrives wrapped, so its cause is
                    // rethrown unchecked when present; other failures that have no cause are
                    // rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }else if(type.equals("customQuestion")) {
                this.titleView.setText(activity.getResources().getString(R.string.custom_question_title));
            }else if(type.equals("hintQuestion")) {
                this.titleView.setText(activity.getResources().getString(R.string.hint_question_title));
            }else if(type.equals("month")) {
                this.titleView.setText(activity.getResources().getString(R.string.month_title));
            }else if(type.equals("changePickupTimeTime")) {
                // Same title styling as the state type, then the pickup time title.
                if(this.useCustomFont) {
                    this.titleView.setTextColor(view.getResources().getColor(R.color.title_highlight));
                    String titleFontPath = activity.getResources().getString(R.string.title_font);
                    AssetManager titleAssets = activity.getResources().getAssets();
                    if(!TextUtils.isEmpty(titleFontPath)) {
                        try {
                            InputStream titleFontStream = titleAssets.open(titleFontPath);
                            if(titleFontStream != null) {
                                titleFontStream.close();
                                Typeface titleTypeface = Typeface.createFromAsset(activity.getAssets(), titleFontPath);
                                this.titleView.setTypeface(titleTypeface);
                            }
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                this.titleView.setText(activity.getResources().getString(R.string.pickup_time_title));
            }else if(type.equals("changeDeliveryTimeTime")) {
                // Same title styling as the state type, then the delivery time title.
                if(this.useCustomFont) {
                    this.titleView.setTextColor(view.getResources().getColor(R.color.title_highlight));
                    String titleFontPath = activity.getResources().getString(R.string.title_font);
                    AssetManager titleAssets = activity.getResources().getAssets();
                    if(!TextUtils.isEmpty(titleFontPath)) {
                        try {
                            InputStream titleFontStream = titleAssets.open(titleFontPath);
                            if(titleFontStream != null) {
                                titleFontStream.close();
                                Typeface titleTypeface = Typeface.createFromAsset(activity.getAssets(), titleFontPath);
                                this.titleView.setTypeface(titleTypeface);
                            }
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                this.titleView.setText(activity.getResources().getString(R.string.delivery_time_title));
            }
        }else{
            // With noTitle set, the type string is shown as the title itself, falling back to the
            // custom question title when it is null or empty.
            if(!TextUtils.isEmpty(type)) {
                this.titleView.setText(type);
            }else{
                this.titleView.setText(activity.getResources().getString(R.string.custom_question_title));
            }
        }
        // Close dismisses without calling the listener.
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RelativeLayout confirmButton = (RelativeLayout) view.findViewById(R.id.confirm);
        final WheelDialog self = this;
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Confirm dismisses first, then reports the row only when a listener is set and
                // the list has items.
                dialog.dismiss();
                if (self.listener != null) {
                    if (!list.isEmpty()) {
                        try {
                            // Reports the previous row, the current row and the text of that row's
                            // item; a row outside the list, such as one set through
                            // setSelectedPosition after build, is caught and printed instead of
                            // reported.
                            self.listener.onSelected(
                                    self.wheelView,
                                    WheelDialog.getCurrentIndex(self),
                                    self.selectedPosition,
                                    list.get(self.selectedPosition).toString());
                        } catch (IndexOutOfBoundsException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        });
        dialog.setContentView(view);
        return dialog;
    }

    public void setListener(OnSelectionListener listener) {
        this.listener = listener;
    }

    public void setUseCustomFont(boolean useCustomFont){
        this.useCustomFont=useCustomFont;
    }

    /**
     * Takes effect only if called after build, because build resets the position; the value is
     * then read on confirm unless the wheel changes first.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition=selectedPosition;
    }

    /**
     * Static accessor for currentIndex, which the confirm handler reads through it.
     */
    static int getCurrentIndex(WheelDialog dialog){
        return dialog.currentIndex;
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it or declaring it; T is
     * inferred as an unchecked type where it is called, and the RuntimeException return type lets
     * callers write throw so the branch ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Shows a modal dialog for entering an address, prefilled from its arguments, and reports either
 * the entered address or a cancel to a listener. showDialog stores the listener and activity in
 * static fields, puts the values into the argument bundle and shows a new instance. onCreateView
 * then binds views, reads arguments, loads fonts, fills the fields and wires the listeners, with
 * each step using what an earlier one set. The state is chosen from a popup list built from
 * resource arrays, and the chosen value is kept in selectedStateCode. On submit, required fields
 * are checked by id name in checkFields, and only then does the listener get an Item2 built from
 * the inputs.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AddressDialogFragment extends DialogFragment implements View.OnClickListener {

    Button submitButton;

    Button cancelButton;

    String itemId;

    String address;

    String addressLine;

    String state;

    String city;

    String zipcode;

    String specialInc;

    TextView titleText;

    EditText addressInput;

    EditText addressLineInput;

    EditText cityInput;

    TextView stateText;

    EditText zipInput;

    EditText specialIncInput;

    private InputStream fontStream;

    ImageView stateIcon;

    RelativeLayout stateRow;

    private LinearLayout dialogBackground;

    /**
     * True until a state is picked from the popup; while true, StateOptionAdapter draws every row
     * unhighlighted, including the one at selectedStateIndex.
     */
    boolean defaultColors;

    /**
     * These three are static, so they are shared by every instance: showDialog sets all of them,
     * and a later showDialog call replaces the listener for any dialog still on screen.
     */
    private static Activity activity;

    private static DialogActionListener callback;

    private static AddressDialogFragment instance;

    /**
     * Written by StateOptionAdapter for each row it draws; it is only used to check that the list
     * font asset opens.
     */
    InputStream adapterFontStream;

    TextView addressError;

    TextView addressLineError;

    TextView cityError;

    TextView stateError;

    TextView zipError;

    TextView specialIncError;

    TextView stateLabel;

    TextView zipLabel;

    /**
     * Position in the state list of the last pick; it starts at 0, so the popup scrolls to the
     * first state until one is chosen.
     */
    int selectedStateIndex;

    private Typeface typeface;

    private View rootView;

    /**
     * The chosen state's value, not its shown name; populateFields sets it from the state argument
     * or to "", and onClick sends it as the row's description.
     */
    String selectedStateCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // bindViews must run before every step that touches a view, and readArguments must run
        // before populateFields reads the stored strings.
        bindViews(inflater, container);
        readArguments();
        loadFonts();
        populateFields();
        setClickListeners();
        setupTouchListeners();
        // A transparent window background lets the layout's own partly transparent background
        // (alpha 220, set in populateFields) show through.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return rootView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            // If validation fails, the dialog stays open with its error labels shown and nothing
            // reaches the listener.
            if (callback != null && validate()) {
                // The address row (Item2): the address is its title, the address line its
                // subtitle, the state its description, the city its note, the zip code its
                // subtitle detail and the special instructions its details.
                Item2 address;
                address = new Item2();
                address.setTitle(addressInput.getText().toString());
                address.setSubtitle(addressLineInput.getText().toString());
                address.setNote(cityInput.getText().toString());
                address.setDescription(selectedStateCode);
                address.setSubtitleDetail(zipInput.getText().toString());
                address.setDetails(specialIncInput.getText().toString());
                callback.onDialogAction(view.getId(), getDialog(), itemId, address);
            }

        } else if (view.getId() == R.id.btn_cancel) {
            // Cancel passes a new, empty address row rather than the typed values.
            Item2 address = null;
            if (callback != null) {
                address = new Item2();
                callback.onDialogAction(view.getId(), getDialog(), itemId, address);
            }
        }

    }


    /**
     * The dialog is made non-cancelable, so back presses and outside taps don't close it; only the
     * two buttons report back. If any step throws, the stack trace is printed and whatever the
     * static instance holds at that point is returned.
     */
    public static AddressDialogFragment showDialog(Activity act, String id, String address,
                                             String addressLine, String state, String city, String zipcode, String specialInc,
                                             DialogActionListener listener) {
        try {

            FragmentManager fm = act.getFragmentManager();
            instance = new AddressDialogFragment();
            callback = listener;
            activity = act;
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("address", address);
            bundle.putString("addressLine", addressLine);
            bundle.putString("state", state);
            bundle.putString("city", city);
            bundle.putString("zipcode", zipcode);
            bundle.putString("specialInc", specialInc);
            instance.setCancelable(false);
            instance.setArguments(bundle);
            instance.show(fm, "Modelpoup");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    private void setClickListeners() {
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Keys missing from the bundle come back null; a null state makes populateFields show the
     * select-state hint instead.
     */
    private void readArguments() {
        address = getArguments().getString("address");
        itemId = getArguments().getString("id");
        addressLine = getArguments().getString("addressLine");
        state = getArguments().getString("state");
        city = getArguments().getString("city");
        zipcode = getArguments().getString("zipcode");
        specialInc = getArguments().getString("specialInc");
    }

    private void populateFields() {

        // A window feature has to be requested before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);


        addressInput.setText(address);
        addressLineInput.setText(addressLine);
        cityInput.setText(city);
        // A given state is shown in dark text and used directly as the code; without one, the hint
        // is shown in hint color and the code stays empty.
        if (state != null) {
            stateText.setText(state);
            stateText.setTextColor(getResources().getColor(R.color.text_dark));
            selectedStateCode = state;
        } else {
            stateText.setText(getResources().getString(R.string.select_state));
            stateText.setTextColor(getResources().getColor(R.color.text_hint));
            selectedStateCode = "";
        }
        zipInput.setText(zipcode);
        specialIncInput.setText(specialInc);
        // Puts the cursor at the end of the prefilled address.
        addressInput.setSelection(addressInput.getText().toString().length());
        // 220 of 255 leaves the background slightly see-through.
        dialogBackground.getBackground().setAlpha(220);
    }

    private void bindViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.dialog_address, container, false);
        submitButton = (Button) rootView.findViewById(R.id.btn_submit);
        cancelButton = (Button) rootView.findViewById(R.id.btn_cancel);
        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        addressInput = (EditText) rootView.findViewById(R.id.et_address);
        addressLineInput = (EditText) rootView.findViewById(R.id.et_address_line);
        cityInput = (EditText) rootView.findViewById(R.id.et_city);
        stateText = (TextView) rootView.findViewById(R.id.tv_state);
        stateRow = (RelativeLayout) rootView.findViewById(R.id.rl_state);
        stateIcon = (ImageView) rootView.findViewById(R.id.iv_state);
        zipInput = (EditText) rootView.findViewById(R.id.et_zipcode);
        specialIncInput = (EditText) rootView.findViewById(R.id.et_special_inc);
        dialogBackground = (LinearLayout) rootView.findViewById(R.id.ll_dialog_background);
        addressError = (TextView) rootView.findViewById(R.id.tv_address_error);
        addressLineError = (TextView) rootView.findViewById(R.id.tv_address_line_error);
        cityError = (TextView) rootView.findViewById(R.id.tv_city_error);
        stateError = (TextView) rootView.findViewById(R.id.tv_state_error);
        zipError = (TextView) rootView.findViewById(R.id.tv_zipcode_error);
        specialIncError = (TextView) rootView.findViewById(R.id.tv_special_inc_error);
        stateLabel = (TextView) rootView.findViewById(R.id.tv_state_label);
        zipLabel = (TextView) rootView.findViewById(R.id.tv_zipcode_label);
        // City input, state row and their labels are hidden; the city input keeps its prefilled
        // text, which onClick still sends as the note.
        cityInput.setVisibility(View.GONE);
        stateRow.setVisibility(View.GONE);
        stateLabel.setVisibility(View.GONE);
        zipLabel.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Keeps the soft keyboard closed when the dialog first opens.
        getDialog().getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog aletDialog = getDialog();
        if (aletDialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;

            // The width is the screen width times 0.0153, truncated, then times 56. For example,
            // 1080 px gives (int) 16.52 = 16, and 56 × 16 = 896 px, about 83% of the screen.
            int widthPercent = (int) (width * .0153);


            aletDialog.getWindow().setLayout(56 * widthPercent, WindowManager.LayoutParams.WRAP_CONTENT);
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Dims the activity behind the dialog to 80%.
            windowParams.dimAmount = 0.80f;
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(windowParams);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // activity is the static field, so this assignment updates the reference shared by every
        // instance.
        this.activity = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
        // instance is cleared only if it still points to this fragment, so a newer dialog shown
        // before this one detaches keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }


    /**
     * Each font file name comes from a string resource, and an empty name skips that font. The
     * asset is opened and closed first only to confirm it exists; if it is missing, the exception
     * is printed and the views keep their default typeface. This relies on activity, which
     * onAttach sets before onCreateView.
     */
    private void loadFonts() {
        AssetManager am = getResources().getAssets();
        String fontRegular = getResources().getString(R.string.font_regular);
        if (!TextUtils.isEmpty(fontRegular)) {

            try {
                fontStream = am.open(fontRegular);
                if (fontStream != null) {
                    fontStream.close();
                    typeface = Typeface.createFromAsset(activity.getAssets(), fontRegular);
                    addressInput.setTypeface(typeface);
                    addressLineInput.setTypeface(typeface);
                    zipInput.setTypeface(typeface);
                    specialIncInput.setTypeface(typeface);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        String fontBold = getResources().getString(R.string.font_bold);
        if (!TextUtils.isEmpty(fontBold)) {
            try {
                fontStream = am.open(fontBold);
                if (fontStream != null) {
                    fontStream.close();
                    typeface = Typeface.createFromAsset(activity.getAssets(), fontBold);
                    titleText.setTypeface(typeface);
                    submitButton.setTypeface(typeface);
                    cancelButton.setTypeface(typeface);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }


    /**
     * Touching or focusing an input hides its error label. Touch listeners return false, so the
     * EditText still handles the touch itself (cursor, keyboard).
     */
    private void setupTouchListeners() {

        final AddressDialogFragment fragment = this;
        addressInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (fragment.addressError.getVisibility() == View.VISIBLE) {
                    fragment.addressError.setVisibility(View.GONE);
                }
                return false;
            }
        });

        addressLineInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (addressLineError.getVisibility() == View.VISIBLE) {
                    addressLineError.setVisibility(View.GONE);
                }
                return false;

            }
        });


        cityInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (fragment.cityError.getVisibility() == View.VISIBLE) {
                    fragment.cityError.setVisibility(View.GONE);
                }
                return false;

            }
        });




        specialIncInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (specialIncError.getVisibility() == View.VISIBLE) {
                    specialIncError.setVisibility(View.GONE);
                }
                return false;
            }
        });


        addressInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (fragment.addressError.getVisibility() == View.VISIBLE) {
                    fragment.addressError.setVisibility(View.GONE);
                }

            }
        });

        addressLineInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (addressLineError.getVisibility() == View.VISIBLE) {
                    addressLineError.setVisibility(View.GONE);
                }
            }
        });


        cityInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (fragment.cityError.getVisibility() == View.VISIBLE) {
                    fragment.cityError.setVisibility(View.GONE);
                }
            }
        });


        // The zip input has only a focus listener, so its error clears when it gains or loses
        // focus.
        zipInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (zipError.getVisibility() == View.VISIBLE) {
                    zipError.setVisibility(View.GONE);
                }

            }
        });


        specialIncInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (specialIncError.getVisibility() == View.VISIBLE) {
                    specialIncError.setVisibility(View.GONE);
                }
            }
        });


        // Reset every time the view is built, so a fresh popup shows no highlighted state until
        // one is picked.
        defaultColors = true;
        // Each entry is a string array: [0] is the state's value, [1] its shown name
        TypedArray stateImages = getResources().obtainTypedArray(R.array.states);
        final List<String> stateList = new ArrayList<String>();
        final List<String> stateValList = new ArrayList<String>();
        final int size = stateImages.length();
        // Both lists are filled at the same index, so a shown name at position i pairs with the
        // value at i.
        for (int i = 0; i < size; i++) {
            int id = stateImages.getResourceId(i, 0);
            stateValList.add(getResources().getStringArray(id)[0]);
            stateList.add(getResources().getStringArray(id)[1]);
        }
        // Frees the TypedArray once the ids have been read.
        stateImages.recycle();
        stateRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the popup also clears any state error shown by an earlier failed submit.
                showDropdown(stateRow, stateText, "State", stateList, stateValList);
                if (fragment.stateError.getVisibility() == View.VISIBLE) {
                    fragment.stateError.setVisibility(View.GONE);
                }

            }
        });

    }


    /**
     * The three resource arrays are parallel by index: field id name, error-label id name, error
     * message. Any exception thrown by checkFields counts as invalid.
     */
    private boolean validate() {
        Activity activity = this.activity;
        String[] requiredFields = activity.getResources().getStringArray(R.array.required_field_ids);
        String[] errorLabels = activity.getResources().getStringArray(R.array.error_label_ids);
        String[] errorLbMessages = activity.getResources().getStringArray(R.array.error_messages);
        boolean valid = false;
        try {
            valid = checkFields(rootView, activity, requiredFields, errorLabels, errorLbMessages);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return valid;
    }


    // Fields and their error labels are looked up by id name; an empty field shows its error message
    public static boolean checkFields(View rootView, Activity activity, String[] requiredFields,
                                      String[] errorLabels, String[] errorLbMessages) {
        // Starts as true and only turns false when a required field is found empty.
        TextView fieldView;
        TextView errorView;
        boolean validFlag = true;
        for (int i = 0; i < requiredFields.length; i++) {
            String field = requiredFields[i];
            int length;
            // If a field's id name doesn't resolve to a view, the lookup throws and the method
            // returns the flag as it stands, which is true when no earlier field was empty.
            try {
                fieldView = (TextView) rootView.findViewById(activity.getResources().
                        getIdentifier(field, "id", activity.getPackageName()));
                length = fieldView.getText().toString().trim().length();
            } catch (Exception e) {
                return validFlag;
            }
            // Text is trimmed first, so "  " counts as empty. Every empty field gets its message,
            // not only the first one found.
            if (length == 0) {
                try {
                    errorView = (TextView) rootView.findViewById(activity.getResources().
                            getIdentifier(errorLabels[i],
                                    "id", activity.getPackageName()));
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setText(errorLbMessages[i]);
                    validFlag = false;
                } catch (Exception e) {
                    // If an error label can't be found, the method returns false at once and skips
                    // the remaining fields.
                    return false;
                }
            }
        }
        return validFlag;
    }


    /**
     * The popup is 600 × 400 px for "State", otherwise 600 px wide and as tall as its content.
     */
    private void showDropdown(View parent, final TextView textView, final String name, final List<String> options,
                              final List<String> optionValues) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_list, null);
        final PopupWindow popupWindow = name.equalsIgnoreCase("State") ? new PopupWindow(
                popupView, 600, 400) : new PopupWindow(
                popupView, 600, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView list = (ListView) popupView.findViewById(R.id.lv_options);
        StateOptionAdapter adp = new StateOptionAdapter(this, activity, R.layout.popup_list_item, options, name);
        list.setAdapter(adp);
        if (name.equalsIgnoreCase("State")) {
            // Scrolls to the last picked state.
            list.setSelection(selectedStateIndex);
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(android.widget.AdapterView<?> arg0, View arg1, int pos,
                                    long arg3) {
                popupWindow.dismiss();
                // indexOf returns the first equal name, so if two states have the same shown name,
                // both map to the first one's value.
                String selectedOption = options.get(pos);
                int optionPosition = options.indexOf(selectedOption);
                String selectedOptionKey = optionValues.get(optionPosition);
                textView.setText(selectedOption);
                // Switches from hint color to normal text once a choice is made.
                textView.setTextColor(getResources().getColor(R.color.text_dark));
                if (name.equalsIgnoreCase("State")) {
                    selectedStateCode = selectedOptionKey;
                    selectedStateIndex = pos;
                    defaultColors = false;
                }
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(
                Color.WHITE));
        // Touches outside the popup dismiss it without changing the selection.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(parent);
    }


}

/*
 * Shows and edits one gift card order: it loads a GiftCardItem from the launching intent, fills
 * the form, lets the user pick a preset or custom amount, a quantity and a delivery date, and on
 * purchase writes the edited item back into a JSON list kept by a helper before finishing. Before
 * the screen is built, attachBaseContext and onCreate run run-time checks whose results are cached
 * in static fields for a short time. The amount circles, the custom amount dialog and the date
 * dialog all write into the shared order and selectedDate fields, which the purchase click reads.
 * Nearly every labelling and styling step goes through callUtility and utilityField, which reach
 * static members of a helper class resolved by reflection. The highlight methods recompute the
 * text passed to that helper after every selection change.
 */
package app;

import o.BaseActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import com.google.gson.Gson;
import o.AspectRatioImageView;
import o.DecimalDigitsFilter;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class OrderFormActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Byte table read only by decodeString; entry 0, and entry 9 negated, also supply the key
     * arguments that onCreate passes to it.
     */
    public static final byte[] ENCODED_STRINGS = {0, -128, -126, -44, -20, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59,
            -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4,
            -1, -5, -26, 4, -13, -6};
    public static final int RESERVED_VALUE;
    // parameter types of the shared UI helper's methods
    private static final Class<?>[] VIEW_AND_TEXT = {View.class, String.class};
    private static final Class<?>[] VIEW_LIST = {View[].class};
    /**
     * The middle argument is a style object read by utilityField; invoke accepts it only if that
     * object is a String at run time, since this array declares String there.
     */
    private static final Class<?>[] FONT_TARGETS = {Context.class, String.class, View[].class};

    TextView labelDateView;
    ImageView imageView;
    private EditText nameTextBox;
    private EditText recEmailTextBox;
    RelativeLayout dateLayout;
    RowLayout dateSelectorLayout;
    TextView qtySubtractBtn;
    TextView qtyAddBtn, qtyTxtBox;
    TextView amountFiftyDollarTxtView;
    TextView tenDollarAmount,twentyDollarAmount,fiftyDollarAmount;
    TextView optionalAmount;
    TextView addressText, recipientOpt, merchantAddressTxtBox, labelTxtView, tButturnBtn;
    HeaderView addressTxtView;
    RowLayout emailDeliveryLayout;
    private EditText mobileNumberTextBox;
    private EditText messageTextBox;
    private AspectRatioImageView egcImage;
    private TextView tvMerchantInstruction;
    private TextView charCounterTextView;
    /**
     * The order being edited. onCreate replaces it with the intent's item, the amount controls
     * change it in place, and the purchase click copies the form fields into it before it is
     * saved.
     */
    GiftCardItem order = new GiftCardItem();
    TextView purchaseBtn;
    // amount picker
    Dialog amountDialog = null;
    EditText amountEditTxt;
    RowLayout amountBtnsLayout, amountPickerLayout;
    TextView amountTitleTxtView, amountLabelTxt, amountErrorTxt;
    ImageView amountOkBtn, amountCancelBtn;
    /**
     * Last parsed custom amount, written by the amount field's text watcher on each valid change.
     */
    double value = 0.0d;
    /**
     * Range limits kept as strings; updateSummary sets them and uses "0" for each limit the order
     * does not supply.
     */
    String minValue, maxValue;
    Dialog datePickerDialog=null;
    Dialog dialogLoading;
    private DatePicker datePicker;
    private TextView datePickerLabel;
    /**
     * selectedDate stays null until the item's delivery date, the date dialog or the purchase
     * click sets it. today is refreshed by setupDatePicker and is the lower bound syncDatePicker
     * compares against.
     */
    Calendar selectedDate, today = Calendar.getInstance();
    boolean isTablet;
    /**
     * Positions in order.getAmounts() shown by the first, middle and last preset circles;
     * updateSummary derives them from the list size.
     */
    int index10, index20;
    int lastIndex;
    boolean showAltAmounts;
    /**
     * Copied from the item in populateFields and changed by the plus and minus buttons; it reaches
     * the order only when purchase is pressed.
     */
    int quantity;
    /**
     * Colour for the date wheels; showDatePickerDialog sets it before setupDatePicker reads it
     * through the tint methods.
     */
    private int textColor;

    static {
        RESERVED_VALUE = 5;
    }

    /**
     * Shared by the email, mobile and message fields. Every change re-evaluates the purchase
     * button, and afterwards the helper gets a label plus current text for each of the three
     * fields that is non-empty, not only the one that changed.
     */
    private final TextWatcher fieldValidatorTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitState();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (recEmailTextBox.getText().toString().length() > 0) {
                callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, recEmailTextBox,
                        getResources().getString(R.string.recipient_email_label) + recEmailTextBox.getText());
            }
            if (mobileNumberTextBox.getText().toString().length() > 0) {
                callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, mobileNumberTextBox,
                        getResources().getString(R.string.mobile_number_label) + mobileNumberTextBox.getText());
            }
            if (messageTextBox.getText().toString().length() > 0) {
                callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, messageTextBox,
                        getResources().getString(R.string.message_label) + messageTextBox.getText());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };
    private final TextWatcher fieldValidatorNameTextWatcher;

    /**
     * Builds the listeners that need the enclosing instance. They run only after bindViews or the
     * date dialog attaches them, so the views they touch are bound by the time they fire.
     */
    public OrderFormActivity() {
        fieldValidatorNameTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows typed length over the configured maximum; for example seven characters
                // with a name_max_length of 30 give "7/30".
                String counter = s.length() + "/" + getResources().getInteger(R.integer.name_max_length);
                charCounterTextView.setText(counter);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The helper receives the field's hint plus a fixed suffix, not the typed name.
                if (nameTextBox.getText().toString().length() > 0) {
                    callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, nameTextBox,
                            nameTextBox.getHint().toString() + " "
                                    + getResources().getString(R.string.field_description_suffix));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
        // Refreshes selectedDate on every wheel change. Closing the dialog with OK therefore keeps
        // the last picked date in selectedDate, while labelDateView changes only on the label
        // click.
        dateChangedListener = new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker picker, int selectedYear, int monthOfYear, int dayOfMonth) {
                // The values are read back from the picker; they match the callback arguments they
                // replace.
                dayOfMonth = picker.getDayOfMonth();
                monthOfYear = picker.getMonth();
                selectedYear = picker.getYear();
                // Starts from the current time and overwrites day, month and year, so the time of
                // day is the current one.
                selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.DATE, dayOfMonth);
                selectedDate.set(Calendar.MONTH, monthOfYear);
                selectedDate.set(Calendar.YEAR, selectedYear);
                // Uses the default locale, as syncDatePicker does when it parses labels.
                DateFormat df2 = new SimpleDateFormat("MMMM dd, yyyy");
                String date = df2.format(selectedDate.getTime());
                callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, datePickerLabel,
                        getResources().getString(R.string.selected_date_prefix) + " " + date);
            }
        };
    }

    /**
     * Runs the startup and runtime checks first, then builds the form; super.onCreate and every
     * view step happen only after both checks pass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // run-time checks; a recent result is reused instead of checking again
        try {
            // -1 means the check has never run; a result younger than 1933 ms of elapsedRealtime
            // is reused instead of running the check again.
            long lastStartupCheck = StartupCheck.lastRunTime;
            startupCheck:
            {
                StartupCheckResult startupResult;
                if (lastStartupCheck != -1L && lastStartupCheck + 1933L >= SystemClock.elapsedRealtime()) {
                    startupResult = StartupCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // Without a base context, a Context is fetched from a static no-argument
                    // method of a class whose class and method names are produced by decodeString.
                    if (baseContext == null) {
                        byte classKey = (byte) -ENCODED_STRINGS[9];
                        Class<?> contextOwner = Class.forName(decodeString(classKey, classKey, classKey));
                        byte methodKey = ENCODED_STRINGS[0];
                        baseContext = (Context) contextOwner.getMethod(decodeString(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    // The check works on the application context, not the activity's own base
                    // context.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, the labelled break skips this check and continues
                    // with the runtime check.
                    if (baseContext == null) {
                        break startupCheck;
                    }
                    // The result and its time are stored in static fields, so activities created
                    // within the window share one result.
                    startupResult = StartupCheck.run(baseContext, hashCode());
                    StartupCheck.lastResult = startupResult;
                    StartupCheck.lastRunTime = SystemClock.elapsedRealtime();
                }
                int expected = startupResult.expectedCode();
                int actual = startupResult.actualCode();
                // A mismatch records a CheckReport and throws with the actual code as its message,
                // which ends onCreate before any view is built.
                if (actual != expected) {
                    new CheckReport(actual, expected, CheckSource.STARTUP);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long lastRuntimeCheck = RuntimeCheck.lastRunTime;
            runtimeCheck:
            {
                RuntimeCheckResult runtimeResult;
                // Same caching pattern as the startup check, with a 1962 ms window and the extra
                // argument 4.
                if (lastRuntimeCheck != -1L && lastRuntimeCheck + 1962L >= SystemClock.elapsedRealtime()) {
                    runtimeResult = RuntimeCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -ENCODED_STRINGS[9];
                        Class<?> contextOwner = Class.forName(decodeString(classKey, classKey, classKey));
                        byte methodKey = ENCODED_STRINGS[0];
                        baseContext = (Context) contextOwner.getMethod(decodeString(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break runtimeCheck;
                    }
                    runtimeResult = RuntimeCheck.run(baseContext, hashCode(), 4);
                    RuntimeCheck.lastResult = runtimeResult;
                    RuntimeCheck.lastRunTime = SystemClock.elapsedRealtime();
                }
                int expected = runtimeResult.expectedCode();
                int actual = runtimeResult.actualCode();
                if (actual != expected) {
                    // The report for this check also carries the result's two detail strings.
                    List<String> details = new ArrayList<>();
                    details.add(runtimeResult.detail());
                    details.add(runtimeResult.extraDetail());
                    new CheckReport(actual, expected, CheckSource.RUNTIME, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the throwable itself, including the RuntimeException above, without
            // wrapping it.
            throw sneakyThrow(undeclared);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_form);
        // logoView, drawerLayout, backButton and titleView are inherited from BaseActivity; here
        // the drawer is locked shut and the back button replaces the logo.
        logoView.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the shared menu position to -1 before handing this activity to the
                // helper's write method.
                BaseActivity.selectedPosition = -1;
                callUtility("write", new Class<?>[]{Activity.class}, OrderFormActivity.this);
            }
        });

        if(getActionBar()!=null){
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
        }
        titleView.setText(getResources().getString(R.string.order_form_title));

        // The helper's single-Activity overload returns a Boolean that is unboxed here; a null
        // result would throw.
        isTablet = (Boolean) callUtility("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Activity.class}, this);
        showAltAmounts = getResources().getBoolean(R.bool.show_alt_amounts);
        // The helper's Context overload supplies the loading dialog kept in dialogLoading.
        dialogLoading = (Dialog) callUtility("ParcelableVolumeInfo", new Class<?>[]{Context.class}, this);

        // Views must be bound and listeners attached before populateFields, whose setText calls
        // rely on both.
        bindViews();

        // Any extras at all make the intent's "EGiftCard" item replace the blank order;
        // populateFields then reads its first merchant, so that item needs at least one.
        if(getIntent().getExtras()!=null){
            order = getIntent().getParcelableExtra("EGiftCard");
            populateFields(order);
        }

        // styleViews reads the current text of titleView, merchantAddressTxtBox and
        // labelTxtView, so it runs after they are set.
        styleViews();

    }


    /**
     * Binds the form views, sizes them from the inherited screen dimensions, attaches click and
     * text listeners, and applies two helper styles to two groups of views.
     */
    private void bindViews() {
        // Sizes are fractions of the screen; for a 1080 px wide screen, margin is 16, iconSize 71
        // and radioValue 108.
        int margin = (int)(screenWidth * 0.0153);
        int dataSpacing = (int)(screenHeight * 0.0089);
        int iconSize = (int)(screenWidth * 0.0664);
        int radioValue = (screenWidth / 10);
        addressTxtView = (HeaderView) findViewById(R.id.order_header);
        egcImage = (AspectRatioImageView) findViewById(R.id.egc_image);
        addressText = (TextView) findViewById(R.id.address_text);
        qtyTxtBox = (TextView) findViewById(R.id.qty_text);
        recipientOpt = (TextView) findViewById(R.id.recipient_option);
        merchantAddressTxtBox = (TextView) findViewById(R.id.merchant_address);
        qtySubtractBtn = (TextView) findViewById(R.id.qty_subtract);
        qtyAddBtn = (TextView) findViewById(R.id.qty_add);
        amountFiftyDollarTxtView = (TextView) findViewById(R.id.fixed_amount);
        emailDeliveryLayout = (RowLayout) findViewById(R.id.email_delivery_layout);
        tenDollarAmount = (TextView) findViewById(R.id.ten_dollar_amount);
        twentyDollarAmount = (TextView) findViewById(R.id.twenty_dollar_amount);
        fiftyDollarAmount = (TextView) findViewById(R.id.fifty_dollar_amount);
        optionalAmount = (TextView) findViewById(R.id.optional_amount);
        tButturnBtn = (TextView) findViewById(R.id.amount_range);
        labelTxtView = (TextView) findViewById(R.id.label_text);
        labelDateView = (TextView) findViewById(R.id.label_date);
        dateSelectorLayout = (RowLayout) findViewById(R.id.date_selector);
        tvMerchantInstruction = (TextView) findViewById(R.id.merchant_instruction);
        nameTextBox = (EditText) findViewById(R.id.name_text_box);
        dateLayout = (RelativeLayout) findViewById(R.id.date_layout);
        charCounterTextView = (TextView) findViewById(R.id.char_counter);
        TextView deliveryByTxtBox = (TextView) findViewById(R.id.delivery_by_text);
        TextView deliveryByPostalServiceTxt = (TextView) findViewById(R.id.delivery_by_postal);
        recEmailTextBox = (EditText) findViewById(R.id.recipient_email);
        mobileNumberTextBox = (EditText) findViewById(R.id.mobile_number);
        messageTextBox = (EditText) findViewById(R.id.message_text);
        imageView = (ImageView) findViewById(R.id.image_view);
        purchaseBtn = (TextView) findViewById(R.id.purchase_button);

        //Make width and height square
        RowLayout.LayoutParams amount10Params =
                (RowLayout.LayoutParams) qtySubtractBtn.getLayoutParams();
        // The plus and minus buttons become iconSize squares.
        amount10Params.width=iconSize;
        amount10Params.height=iconSize;
        qtySubtractBtn.setLayoutParams(amount10Params);

        RowLayout.LayoutParams amount20Params =
                (RowLayout.LayoutParams) qtyAddBtn.getLayoutParams();
        amount20Params.width=iconSize;
        amount20Params.height=iconSize;
        qtyAddBtn.setLayoutParams(amount20Params);

        RowLayout.LayoutParams amount50Params =
                (RowLayout.LayoutParams) amountFiftyDollarTxtView.getLayoutParams();
        amount50Params.setMargins(0,0,0,0);
        // radioValue * 8 / 4 is twice radioValue, 216 px on a 1080 px screen, and is used for the
        // fixed circle and all four amount circles.
        int circleValue = radioValue * 8 / 4;
        amount50Params.width = circleValue;
        amount50Params.height = circleValue;
        amountFiftyDollarTxtView.setLayoutParams(amount50Params);


        RowLayout.LayoutParams tenDollarAmountIndicatorParam =
                (RowLayout.LayoutParams) tenDollarAmount.getLayoutParams();
        // Only the first preset circle has no left margin; the other three are spaced 2 * margin
        // apart.
        tenDollarAmountIndicatorParam.setMargins(0,0,0,0);
        tenDollarAmountIndicatorParam.width=circleValue;
        tenDollarAmountIndicatorParam.height=circleValue;
        tenDollarAmount.setLayoutParams(tenDollarAmountIndicatorParam);

        RowLayout.LayoutParams twentyDollarAmountIndicatorParam =
                (RowLayout.LayoutParams) twentyDollarAmount.getLayoutParams();
        twentyDollarAmountIndicatorParam.setMargins(2 * margin,0,0,0);
        twentyDollarAmountIndicatorParam.width=circleValue;
        twentyDollarAmountIndicatorParam.height=circleValue;
        twentyDollarAmount.setLayoutParams(twentyDollarAmountIndicatorParam);

        RowLayout.LayoutParams fiftyDollarAmountIndicatorParam =
                (RowLayout.LayoutParams) fiftyDollarAmount.getLayoutParams();
        fiftyDollarAmountIndicatorParam.setMargins(2 * margin,0,0,0);
        fiftyDollarAmountIndicatorParam.width=circleValue;
        fiftyDollarAmountIndicatorParam.height=circleValue;
        fiftyDollarAmount.setLayoutParams(fiftyDollarAmountIndicatorParam);

        RowLayout.LayoutParams optionalAmountIndicatorParam =
                (RowLayout.LayoutParams) optionalAmount.getLayoutParams();
        optionalAmountIndicatorParam.setMargins(2 * margin,0,0,0);
        optionalAmountIndicatorParam.width=circleValue;
        optionalAmountIndicatorParam.height=circleValue;
        optionalAmount.setLayoutParams(optionalAmountIndicatorParam);

        RowLayout.LayoutParams headerParams =
                (RowLayout.LayoutParams) addressTxtView.getLayoutParams();
        headerParams.setMargins(3 * margin,2 * dataSpacing,3 * margin,0);
        // The header is seven tenths of the screen wide, 756 px on a 1080 px screen.
        headerParams.width=screenWidth/10*7;
        // All these views share onClick, which dispatches on the view id.
        qtySubtractBtn.setOnClickListener(this);
        qtyAddBtn.setOnClickListener(this);
        amountFiftyDollarTxtView.setOnClickListener(this);
        tenDollarAmount.setOnClickListener(this);
        twentyDollarAmount.setOnClickListener(this);
        fiftyDollarAmount.setOnClickListener(this);
        optionalAmount.setOnClickListener(this);
        purchaseBtn.setOnClickListener(this);
        dateSelectorLayout.setOnClickListener(this);
        // The three delivery fields share one watcher; the name field has its own for the
        // character counter.
        recEmailTextBox.addTextChangedListener(fieldValidatorTextWatcher);
        mobileNumberTextBox.addTextChangedListener(fieldValidatorTextWatcher);
        messageTextBox.addTextChangedListener(fieldValidatorTextWatcher);
        nameTextBox.addTextChangedListener(fieldValidatorNameTextWatcher);

        // Two style objects read from helper fields are applied to two view groups through the
        // helper's IconCompatParcelizer method.
        Object commonStyle = utilityField("MediaBrowserCompat$ItemReceiver");
        View[] commonViews={titleView, deliveryByTxtBox, deliveryByPostalServiceTxt, qtyTxtBox, qtySubtractBtn, qtyAddBtn, addressText, recipientOpt, merchantAddressTxtBox, labelTxtView, purchaseBtn};
        callUtility("IconCompatParcelizer", FONT_TARGETS, this, commonStyle, commonViews);
        Object fontStyle = utilityField("MediaBrowserCompat$MediaItem");
        View[] fontViews={amountFiftyDollarTxtView, tenDollarAmount, twentyDollarAmount, fiftyDollarAmount, optionalAmount, tButturnBtn, labelDateView, tvMerchantInstruction, charCounterTextView, nameTextBox, recEmailTextBox, mobileNumberTextBox, messageTextBox};
        callUtility("IconCompatParcelizer", FONT_TARGETS, this, fontStyle, fontViews);
    }


    /**
     * Enables purchase only when email, mobile and message are all non-blank after trimming and
     * the email matches Patterns.EMAIL_ADDRESS; the name is not checked. Each branch sets enabled
     * state, background and helper text together, so the three always agree.
     */
    private void updateSubmitState(){
        String recipientEmail = recEmailTextBox.getText().toString().trim();
        String recipientPhone = mobileNumberTextBox.getText().toString().trim();
        String deliveryMessage = messageTextBox.getText().toString().trim();
        // Whitespace-only input counts as empty because of the trim above.
        if(recipientEmail.equals("")||recipientPhone.equals("")||deliveryMessage.equals("")){
            purchaseBtn.setEnabled(false);
            purchaseBtn.setBackgroundResource(R.color.button_disabled);
            callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, purchaseBtn,getResources().getString(R.string.purchase_button_disabled_label));
        }else{
            // The platform pattern requires a dot in the domain part, so a domain without one
            // keeps the button disabled.
            if (isValidEmail(recipientEmail)){
                purchaseBtn.setEnabled(true);
                purchaseBtn.setBackgroundResource(R.color.button_enabled);
                callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, purchaseBtn,getResources().getString(R.string.purchase_button_label));
            }else{
                purchaseBtn.setEnabled(false);
                purchaseBtn.setBackgroundResource(R.color.button_disabled);
                callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, purchaseBtn,getResources().getString(R.string.purchase_button_disabled_label));
            }
        }
    }


    /**
     * Callers pass trimmed field text; matches() needs the whole input to fit the pattern, not
     * just a part of it.
     */
    boolean isValidEmail(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Copies the intent's item into the form: quantity, the first merchant's image, name and
     * instructions, the four text fields and the delivery date, then lays out the amount choices
     * through updateSummary.
     */
    private void populateFields(GiftCardItem egc){
        quantity =egc.getQuantity();
        qtyTxtBox.setText(String.valueOf(quantity));
        // The helper gets the quantity label followed by the shown number.
        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, qtyTxtBox,getResources().getString(R.string.quantity_label)+" "+qtyTxtBox.getText().toString());


        // Only the first merchant is used; an empty merchant list would throw here.
        String imageUrl=((Merchant) egc.getMerchants().get(0)).getImageUrl();
        callUtility("RemoteActionCompatParcelizer", new Class<?>[]{Context.class, String.class, ImageView.class, int.class},
                this, imageUrl, egcImage, R.drawable.image_placeholder);

        String merchantName = getResources().getString(R.string.merchant_name_prefix)+" "+((Merchant) egc.getMerchants().get(0)).getName();
        addressText.setText(merchantName);
        tvMerchantInstruction.setText(((Merchant) egc.getMerchants().get(0)).getInstructions());
        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, addressText,(getResources().getString(R.string.merchant_name_description))+" "+ ((Merchant) egc.getMerchants().get(0)).getName());

        View[] allViews={addressTxtView, dateSelectorLayout};
        // The cast keeps the View array as a single argument; without it the array itself would
        // become the varargs array and invoke would receive two arguments for a one-parameter
        // method.
        callUtility("IconCompatParcelizer", VIEW_LIST, (Object) allViews);
        View[] imageViews={egcImage};
        callUtility("read", VIEW_LIST, (Object) imageViews);
        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, egcImage,((Merchant) egc.getMerchants().get(0)).getName()+" "+getResources().getString(R.string.image_description_suffix));
        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, tvMerchantInstruction,tvMerchantInstruction.getText().toString());

        // Each setText fires the watchers attached in bindViews, so the character counter and the
        // purchase button already reflect the loaded values.
        nameTextBox.setText(egc.getName());
        recEmailTextBox.setText(egc.getRecipientEmail());
        mobileNumberTextBox.setText(egc.getMobileNumber());
        messageTextBox.setText(egc.getMessage());

        if(egc.getDeliveryDate()!=null){
            String inDate = egc.getDeliveryDate();
            // The stored date uses the yyyy-MM-dd pattern; on a parse failure date stays null, so
            // no date is shown and selectedDate is left as it was.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = formatter.parse(inDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(date!=null){
                selectedDate = Calendar.getInstance();
                selectedDate.setTime(date);
                // The label uses the MMMM dd, yyyy pattern in the default locale, which
                // syncDatePicker parses back, so the two must stay in step.
                DateFormat df2 = new SimpleDateFormat("MMMM dd, yyyy");
                String dateValue = df2.format(selectedDate.getTime());
                labelDateView.setText(dateValue);
                callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, labelDateView,getResources().getString(R.string.delivery_date_prefix)+" "+dateValue);
            }
        }

        updateSummary();
    }

    /**
     * Chooses between a single fixed amount and a set of preset amounts, and fills the range text
     * and the min and max limits only in the preset case.
     */
    private void updateSummary() {
        if (order.getFixedAmount()!=null){
            emailDeliveryLayout.setVisibility(View.GONE);
            amountFiftyDollarTxtView.setVisibility(View.VISIBLE);
            // A fixed amount clears any custom amount, sets selectedIndex to -1, hides the range
            // text and labels the single fixed circle through highlightFirst.
            String strFixValue = "$"+ order.getFixedAmount();
            amountFiftyDollarTxtView.setText(strFixValue);
            order.setCustomAmount(null);
            order.setSelectedIndex(-1);
            tButturnBtn.setVisibility(View.INVISIBLE);
            applySelection(true, null);
        }else{
            emailDeliveryLayout.setVisibility(View.VISIBLE);
            amountFiftyDollarTxtView.setVisibility(View.GONE);
            if(order.getAmounts()!=null && order.getAmounts().size()>0){
                // The two branches differ only in how middleIndex is computed. For 4 amounts it is
                // 1, so the circles show entries 0, 1 and 3; for 5 amounts it is 2, giving 0, 2
                // and 4.
                if(order.getAmounts().size()%2==0){
                    int middleIndex = (order.getAmounts().size()/2)-1;
                    index10 = 0;
                    index20 = middleIndex;
                    lastIndex = order.getAmounts().size()-1;
                    // A middle or last position of 0 passes null and hides that circle: with one
                    // amount only the first circle shows, with two the first and the last.
                    updateAmountLabels((String) order.getAmounts().get(0),
                            (middleIndex!=0?(String) order.getAmounts().get(middleIndex):null),
                            (order.getAmounts().size()-1!=0?(String) order.getAmounts().get(order.getAmounts().size()-1):null));
                    // The Other circle is shown only when the order allows an amount outside the
                    // presets.
                    boolean otherAmount = order.isOtherAmountAllowed();
                    if(otherAmount){
                        optionalAmount.setVisibility(View.VISIBLE);
                    }else{
                        optionalAmount.setVisibility(View.GONE);
                    }
                }else{
                    int middleIndex = ((order.getAmounts().size()+1)/2)-1;
                    index10 = 0;
                    index20 = middleIndex;
                    lastIndex = order.getAmounts().size()-1;
                    updateAmountLabels((String) order.getAmounts().get(0),
                            (middleIndex!=0?(String) order.getAmounts().get(middleIndex):null),
                            (order.getAmounts().size()-1!=0?(String) order.getAmounts().get(order.getAmounts().size()-1):null));
                    boolean otherAmount = order.isOtherAmountAllowed();
                    if(otherAmount){
                        optionalAmount.setVisibility(View.VISIBLE);
                    }else{
                        optionalAmount.setVisibility(View.GONE);
                    }
                }
            }
            // These defaults also feed the amount dialog's range check and error text.
            minValue = (null!=order.getMinAmount()?order.getMinAmount():"0");
            maxValue = (null!=order.getMaxAmount()?order.getMaxAmount():"0");
            tButturnBtn.setVisibility(View.VISIBLE);
            tButturnBtn.setText(this.getResources().getString(R.string.amount_range_format,(order.getMinAmount()!=null?order.getMinAmount():"0"),(order.getMaxAmount()!=null?order.getMaxAmount():"0")));
            callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, tButturnBtn,tButturnBtn.getText().toString());
        }
    }

    /**
     * Shows each non-null amount with a "$" prefix and re-highlights it when it is the order's
     * stored selection and no custom amount is set; a stored custom amount instead takes over the
     * Other circle.
     */
    private void updateAmountLabels(String amount10, String amount20, String amount50) {
        if (amount10!=null) {
            tenDollarAmount.setVisibility(View.VISIBLE);
            String strAmount10 = "$"+amount10;
            tenDollarAmount.setText(strAmount10);
            // With one or two amounts, index10 and index20 are both 0, so the stored selection 0
            // always highlights the first circle.
            if(order.getCustomAmount()==null && order.getSelectedIndex()==this.index10) {
                selectIndex(this.index10);
            }
        } else tenDollarAmount.setVisibility(View.GONE);
        if (amount20!=null) {
            twentyDollarAmount.setVisibility(View.VISIBLE);
            String strAmount20 = "$"+amount20;
            twentyDollarAmount.setText(strAmount20);
            if(order.getCustomAmount()==null && order.getSelectedIndex()==this.index20) {
                selectIndex(this.index20);
            }
        } else twentyDollarAmount.setVisibility(View.GONE);
        if (amount50!=null) {
            fiftyDollarAmount.setVisibility(View.VISIBLE);
            String strAmount50 = "$"+amount50;
            fiftyDollarAmount.setText(strAmount50);
            if(order.getCustomAmount()==null && order.getSelectedIndex()==this.lastIndex) {
                selectIndex(this.lastIndex);
            }
        } else fiftyDollarAmount.setVisibility(View.GONE);
        if (order.getCustomAmount()!=null) {
            // Rounds to two places with the US locale, e.g. 12.5 becomes "$12.50", then stores the
            // parsed 12.5 back and marks no preset as selected.
            String amount = "$" + String.format(Locale.US, "%.2f",order.getCustomAmount());
            selectIndex(null);
            optionalAmount.setText(amount);
            String strAmount = optionalAmount.getText().toString().replace("$", "");
            order.setCustomAmount(Double.valueOf(strAmount));
            order.setSelectedIndex(-1);
        }
        // Passing null tells the highlight methods that the Other circle is the chosen one.
        if(order.getCustomAmount()==null) {
            applySelection(false,order.getSelectedIndex());
        } else {
            applySelection(false,null);
        }
    }


    /**
     * Amount circles go through one else-if chain; quantity, purchase and date use separate ifs,
     * and since a view has one id only one branch runs per click.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ten_dollar_amount) {
            selectIndex(index10);
        } else if (view.getId() == R.id.twenty_dollar_amount) {
            selectIndex(index20);
        } else if (view.getId() == R.id.fifty_dollar_amount) {
            selectIndex(lastIndex);
        } else if (view.getId() == R.id.optional_amount) {
            // Other is highlighted before the dialog opens; the custom value reaches the order
            // only when OK is pressed.
            selectIndex(null);
            showAmountDialog();
        }
        if(view.getId()==R.id.qty_subtract){
            // The minus button stops at 1.
            if(quantity >1){
                quantity = quantity -1;
                qtyTxtBox.setText(String.valueOf(quantity));
                callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, qtyTxtBox,getResources().getString(R.string.quantity_label)+" "+qtyTxtBox.getText().toString());

            }
        }
        if(view.getId()==R.id.qty_add){
            // The plus button acts only on a positive quantity, which populateFields sets from the
            // item.
            if(quantity >0){
                quantity = quantity +1;
                qtyTxtBox.setText(String.valueOf(quantity));
                callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, qtyTxtBox,getResources().getString(R.string.quantity_label)+" "+qtyTxtBox.getText().toString());
            }
        }
        if(view.getId()==R.id.purchase_button){
            // selectedDate comes from the item's delivery date or the date dialog; without either,
            // today is used.
            if (selectedDate == null) selectedDate = Calendar.getInstance();
            // Stored with the yyyy-MM-dd pattern, the same one populateFields parses.
            String selctedItemNewDateStr = new SimpleDateFormat("yyyy-MM-dd").format(selectedDate.getTime());
            order.setQuantity(quantity);
            order.setDeliveryDate(selctedItemNewDateStr);
            order.setMobileNumber(mobileNumberTextBox.getText().toString());
            order.setMessage(messageTextBox.getText().toString());
            order.setRecipientEmail(recEmailTextBox.getText().toString());
            order.setName(nameTextBox.getText().toString());
            List<GiftCardItem> selectedItems = new ArrayList<>();
            // The helper is queried twice with the same key. When it returns null, nothing is
            // saved and the activity stays open.
            if (callUtility("MediaMetadataCompat", new Class<?>[]{Context.class, String.class}, this, "EGiftCardSelectedItems") != null) {
                Gson gson = new Gson();
                String json = (String) callUtility("MediaMetadataCompat", new Class<?>[]{Context.class, String.class}, this, "EGiftCardSelectedItems");
                // The stored JSON is read as an array of GiftCardItem and copied into a mutable
                // list so an entry can be replaced.
                GiftCardItem[] egcArray = (GiftCardItem[]) gson.fromJson(json, GiftCardItem[].class);
                selectedItems.addAll(Arrays.asList(egcArray));
                // Replaces the first stored item with the same id; with no match the list is
                // written back unchanged, without this order.
                for(int i =0;i<selectedItems.size();i++){
                    if(selectedItems.get(i).getId()== order.getId()){
                        selectedItems.set(i, order);
                        break;
                    }
                }
                String listString = gson.toJson(selectedItems);
                callUtility("read", new Class<?>[]{Context.class, String.class, String.class}, this, "EGiftCardSelectedItems",listString);
                // The activity closes only after the updated list has been handed back to the
                // helper.
                finish();
            }
        }
        if(view.getId()==R.id.date_selector){
            showDatePickerDialog();
        }
    }

    /**
     * Highlights the circle whose position equals index, resets the others and the Other text,
     * clears the custom amount and stores the position. null instead highlights Other and leaves
     * the order's amount fields untouched. Branches are tested first, middle, last, so equal
     * positions resolve to the first circle.
     */
    void selectIndex(Integer index){
        if (null!=index) {
            // The Integer is unboxed for the comparison; the null check above guards it.
            if (index==index10) {
                tenDollarAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_selected));
                tenDollarAmount.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
                twentyDollarAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected));
                twentyDollarAmount.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                fiftyDollarAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected));
                fiftyDollarAmount.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                optionalAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected));
                optionalAmount.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                optionalAmount.setText(getResources().getString(R.string.other_amount_text));
                order.setCustomAmount(null);
                order.setSelectedIndex(index10);
                applySelection(false,index10);
            } else if (index==index20) {
                twentyDollarAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_selected));
                twentyDollarAmount.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
                tenDollarAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected));
                tenDollarAmount.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                fiftyDollarAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected));
                fiftyDollarAmount.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                optionalAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected));
                optionalAmount.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                optionalAmount.setText(getResources().getString(R.string.other_amount_text));
                order.setCustomAmount(null);
                order.setSelectedIndex(index20);
                applySelection(false,index20);
            } else if (index==lastIndex) {
                fiftyDollarAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_selected));
                fiftyDollarAmount.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
                twentyDollarAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected));
                twentyDollarAmount.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                tenDollarAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected));
                tenDollarAmount.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                optionalAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected));
                optionalAmount.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                optionalAmount.setText(getResources().getString(R.string.other_amount_text));
                order.setCustomAmount(null);
                order.setSelectedIndex(lastIndex);
                applySelection(false,lastIndex);
            }
        } else {
            optionalAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_selected));
            optionalAmount.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
            twentyDollarAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected));
            twentyDollarAmount.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            fiftyDollarAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected));
            fiftyDollarAmount.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            tenDollarAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected));
            tenDollarAmount.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            applySelection(false,null);
        }
    }

    /**
     * Builds the custom amount dialog on the first call and reuses it; later calls only hide the
     * previous error and clear the input while Other is showing.
     */
    private void showAmountDialog(){
        if (amountDialog == null) {
            amountDialog = new Dialog(this);
            amountDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so only the OK and Cancel buttons close it.
            amountDialog.setCancelable(false);
            View containerView = getLayoutInflater().inflate(R.layout.dialog_amount, null);
            amountDialog.setContentView(containerView);
            amountPickerLayout = (RowLayout) containerView.findViewById(R.id.amount_picker_layout);
            amountTitleTxtView = (TextView) containerView.findViewById(R.id.amount_title);
            amountLabelTxt = (TextView) containerView.findViewById(R.id.amount_label);
            amountErrorTxt = (TextView) containerView.findViewById(R.id.amount_error);
            amountEditTxt = (EditText) containerView.findViewById(R.id.amount_edit);
            amountBtnsLayout = (RowLayout) containerView.findViewById(R.id.amount_buttons_layout);
            amountOkBtn = (ImageView) containerView.findViewById(R.id.amount_ok);
            amountCancelBtn = (ImageView) containerView.findViewById(R.id.amount_cancel);
            View[] btnViews={amountEditTxt,amountLabelTxt};
            callUtility("IconCompatParcelizer", VIEW_LIST, (Object) btnViews);
            View[] amountLayouts={amountBtnsLayout};
            callUtility("read", VIEW_LIST, (Object) amountLayouts);

            // Input is limited to 10 characters and also passed through DecimalDigitsFilter built
            // with 2.
            amountEditTxt.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(10),
                    new DecimalDigitsFilter(2)
            });
            LinearLayout.LayoutParams amountPickerLayoutParams =
                    (LinearLayout.LayoutParams) amountPickerLayout.getLayoutParams();
            // For a 1080 px screen radius is 108: the picker area is 864 px square, the buttons
            // row 540 px wide and the input at most 378 px wide.
            int radius = screenWidth / 10;
            amountPickerLayoutParams.width = 8 * radius;
            amountPickerLayoutParams.height = 8 * radius;
            amountPickerLayout.setLayoutParams(amountPickerLayoutParams);

            RowLayout.LayoutParams amountLayoutParams =
                    (RowLayout.LayoutParams) amountBtnsLayout.getLayoutParams();
            radius = screenWidth / 10;
            amountLayoutParams.width = 5 * radius;
            amountBtnsLayout.setLayoutParams(amountLayoutParams);

            RowLayout.LayoutParams amountInputParams =
                    (RowLayout.LayoutParams) amountEditTxt.getLayoutParams();
            amountEditTxt.setLayoutParams(amountInputParams);
            amountEditTxt.setMaxWidth((int) (radius*3.5));
            Object titleStyle = utilityField("MediaBrowserCompat$ItemReceiver");
            View[] titleViews={amountTitleTxtView};
            callUtility("IconCompatParcelizer", FONT_TARGETS, this, titleStyle, titleViews);
            Object inputStyle = utilityField("MediaBrowserCompat$MediaItem");
            View[] inputViews={amountLabelTxt, amountErrorTxt, amountEditTxt};
            callUtility("IconCompatParcelizer", FONT_TARGETS, this, inputStyle, inputViews);
            callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, amountOkBtn, getResources().getString(R.string.amount_ok_description));
            callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, amountCancelBtn, getResources().getString(R.string.amount_cancel_description));
            callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, amountTitleTxtView, getResources().getString(R.string.amount_title_description));
            if(amountEditTxt.getText().toString().length()==0 ){ callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, amountBtnsLayout, getResources().getString(R.string.amount_hint_format,minValue,maxValue));}
            // Compared case-insensitively with "other"; any other text is taken as a previous
            // custom amount and prefilled without its "$".
            if (optionalAmount.getText().toString().equalsIgnoreCase("other")){
                amountEditTxt.setText("");
            } else {
                String strAmount = optionalAmount.getText().toString();
                strAmount = strAmount.replace("$", "");
                amountEditTxt.setText(strAmount);
            }

            amountOkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The OK click itself rejects only empty input and a lone "."; the range is
                    // enforced by the text watcher, which disables OK while the value is out of
                    // range.
                    if(!amountEditTxt.getText().toString().equals(".")&&!amountEditTxt.getText().toString().isEmpty()) {
                        // E.g. input "7.5" becomes "$7.50" on the Other circle and 7.5 in the
                        // order, with selectedIndex set to -1.
                        String amount = "$" + String.format(Locale.US, "%.2f",Double.valueOf(amountEditTxt.getText().toString()));
                        optionalAmount.setText(amount);
                        String strAmount = optionalAmount.getText().toString().replace("$", "");
                        order.setCustomAmount(Double.valueOf(strAmount));
                        order.setSelectedIndex(-1);
                        amountErrorTxt.setVisibility(View.GONE);
                        amountErrorTxt.setText("");
                        applySelection(false,null);
                        amountDialog.dismiss();
                    }else{
                        amountErrorTxt.setVisibility(View.VISIBLE);
                        amountErrorTxt.setText(getResources().getString(R.string.amount_error_format,minValue!=null?minValue:"0",maxValue!=null?maxValue:"0"));
                        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, amountErrorTxt,amountErrorTxt.getText().toString());
                    }
                }
            });
            amountCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    amountDialog.dismiss();
                    // Cancel restores a preset only when no custom amount was entered, i.e. Other
                    // still shows its default text; a null stored index falls back to the first
                    // circle.
                    if (optionalAmount.getText().toString().equalsIgnoreCase(getResources().getString(R.string.other_amount_text))) {
                        if(order.getSelectedIndex()!=null){
                            selectIndex(order.getSelectedIndex());
                        }else{
                            selectIndex(index10);
                        }
                    }
                }
            });

            amountEditTxt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Empty input and a lone "." skip parsing, which would otherwise throw
                    // NumberFormatException.
                    if (s.length() > 0 && !s.toString().equals(".")) {
                        value = Double.parseDouble(s.toString());
                        // E.g. with limits "10" and "500", typing "5" disables OK and shows the
                        // error, while "50" enables OK and hides it.
                        if ((minValue != null && !(value >= Double.parseDouble(minValue))) || (maxValue != null && !(value <= Double.parseDouble(maxValue)))) {
                            amountOkBtn.setEnabled(false);
                            amountErrorTxt.setVisibility(View.VISIBLE);
                            amountErrorTxt.setText(getResources().getString(R.string.amount_error_format, minValue != null ? minValue : "0", maxValue != null ? maxValue : "0"));
                            callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, amountErrorTxt,amountErrorTxt.getText().toString());
                        } else {
                            amountOkBtn.setEnabled(true);
                            amountErrorTxt.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty input or a lone "." hides the error and leaves OK enabled, so
                        // the OK click reports that case itself.
                        amountOkBtn.setEnabled(true);
                        amountErrorTxt.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The helper receives the range hint while the field is empty and the typed
                    // text otherwise.
                    if(amountEditTxt.getText().toString().length()==0){
                        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, amountBtnsLayout,getResources().getString(R.string.amount_hint_format,minValue,maxValue));
                    }else{
                        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, amountBtnsLayout,amountEditTxt.getText().toString());
                    }
                }
            });

            // The window width becomes 8/10 of the screen, applied over a copy of the default
            // attributes, and the window background is made transparent.
            WindowManager.LayoutParams amountLayoutParam = new WindowManager.LayoutParams();
            amountLayoutParam.copyFrom(amountDialog.getWindow().getAttributes());
            amountLayoutParam.width = (screenWidth / 10) * 8;
            amountDialog.getWindow().setAttributes(amountLayoutParam);
            Objects.requireNonNull(amountDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            amountErrorTxt.setVisibility(View.GONE);
            if (optionalAmount.getText().toString().equalsIgnoreCase("other") && amountEditTxt!=null) {
                amountEditTxt.setText("");
            }
        }
        amountDialog.show();
    }

    /**
     * Created in the constructor and passed to every datePicker.init call, so wheel changes keep
     * selectedDate current.
     */
    DatePicker.OnDateChangedListener dateChangedListener;

    /**
     * Builds the date dialog once and reuses it; every show re-syncs the wheels from
     * labelDateView. Only a click on datePickerLabel writes the date into labelDateView, while OK
     * just dismisses.
     */
    private void showDatePickerDialog(){
        if (datePickerDialog == null) {
            datePickerDialog = new Dialog(this);
            datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            datePickerDialog.setCancelable(true);
            View containerView = getLayoutInflater().inflate(R.layout.dialog_date_picker, null);
            datePickerDialog.setContentView(containerView);

            // Same fractions as bindViews: on a 1080 by 1920 screen margin is 16 and dataSpacing
            // 17.
            int margin = (int) (screenWidth * 0.0153);
            int dataSpacing = (int)(screenHeight * 0.0089);
            datePicker = (DatePicker) containerView.findViewById(R.id.date_picker);
            RelativeLayout pickerTopPannel = (RelativeLayout) containerView.findViewById(R.id.picker_top_panel);
            datePickerLabel = (TextView) containerView.findViewById(R.id.date_picker_label);
            TextView datePickerOkBtn = (TextView) containerView.findViewById(R.id.date_picker_ok);
            TextView datePickerCancelBtn =  (TextView) containerView.findViewById(R.id.date_picker_cancel);
            Object containerStyle = utilityField("MediaBrowserCompat$ItemReceiver");
            View[] containerViews={datePickerLabel,datePickerOkBtn,datePickerCancelBtn};

            callUtility("IconCompatParcelizer", FONT_TARGETS, this, containerStyle, containerViews);

            //Set padding to DatePicker layout
            FrameLayout.LayoutParams pickerTopPannelMargin=(FrameLayout.LayoutParams)pickerTopPannel.getLayoutParams();
            pickerTopPannelMargin.setMargins(3*margin,dataSpacing,3*margin,dataSpacing);
            pickerTopPannel.setLayoutParams(pickerTopPannelMargin);
            pickerTopPannel.setPadding(margin,0,margin,0);

            RelativeLayout.LayoutParams todayBtnParams = (RelativeLayout.LayoutParams) datePickerCancelBtn.getLayoutParams();
            todayBtnParams.setMargins(2*margin,2*dataSpacing,0,0);
            datePickerCancelBtn.setLayoutParams(todayBtnParams);

            RelativeLayout.LayoutParams datePickerLabelParams = (RelativeLayout.LayoutParams) datePickerLabel.getLayoutParams();
            datePickerLabelParams.setMargins(6*margin,0,0,2*dataSpacing);
            datePickerLabelParams.width=10*margin;
            datePickerLabel.setLayoutParams(datePickerLabelParams);
            datePickerLabel.setPadding(0,dataSpacing,0,dataSpacing);

            RelativeLayout.LayoutParams okBtnParams = (RelativeLayout.LayoutParams) datePickerOkBtn.getLayoutParams();
            okBtnParams.setMargins(0,0,6*margin,2*dataSpacing);
            okBtnParams.width=10*margin;
            datePickerOkBtn.setLayoutParams(okBtnParams);
            datePickerOkBtn.setPadding(0,dataSpacing,0,dataSpacing);

            callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, datePickerCancelBtn, getResources().getString(R.string.date_cancel_description));
            // Must be set before setupDatePicker, which tints the wheels with it.
            textColor = getResources().getColor(R.color.selected_text);

            // Seeds selectedDate from the picker's initial date; syncDatePicker below replaces it
            // with the date taken from labelDateView.
            int dayOfMonth = datePicker.getDayOfMonth();
            int monthOfYear = datePicker.getMonth();
            int selectedYear = datePicker.getYear();
            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.DATE, dayOfMonth);
            selectedDate.set(Calendar.MONTH,monthOfYear);
            selectedDate.set(Calendar.YEAR, selectedYear);
            DateFormat df = new SimpleDateFormat("MMMM dd, yyyy");
            String date = df.format(selectedDate.getTime());
            callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, datePickerLabel, getResources().getString(R.string.selected_date_prefix) + " " + date);
            callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, datePickerOkBtn, getResources().getString(R.string.date_ok_description));
            datePickerOkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    datePickerDialog.dismiss();
                }
            });

            datePickerLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    datePickerDialog.dismiss();
                    // Reads the wheels again at click time instead of relying on the listener's
                    // last update.
                    int dayOfMonth = datePicker.getDayOfMonth();
                    int monthOfYear = datePicker.getMonth();
                    int selectedYear = datePicker.getYear();
                    selectedDate = Calendar.getInstance();
                    selectedDate.set(Calendar.DATE, dayOfMonth);
                    selectedDate.set(Calendar.MONTH, monthOfYear);
                    selectedDate.set(Calendar.YEAR, selectedYear);
                    DateFormat df = new SimpleDateFormat("MMMM dd, yyyy");
                    String date = df.format(selectedDate.getTime());
                    callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, datePickerLabel, getResources().getString(R.string.selected_date_prefix) + " " + date);
                    // This is the only place the dialog changes labelDateView, which later shows
                    // and purchases read.
                    labelDateView.setText(date);
                    String dateExt = getResources().getString(R.string.delivery_date_prefix) + " " + date;
                    callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, labelDateView,dateExt);
                }
            });
            // The minimum and maximum dates are set before syncDatePicker picks the starting date.
            setupDatePicker(datePickerDialog, datePicker);
            syncDatePicker();

            WindowManager.LayoutParams datePickerLayoutParam = new WindowManager.LayoutParams();
            datePickerLayoutParam.copyFrom(datePickerDialog.getWindow().getAttributes());
            datePickerLayoutParam.width = (screenWidth / 10) * 8;
            datePickerDialog.getWindow().setAttributes(datePickerLayoutParam);
            Objects.requireNonNull(datePickerDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            syncDatePicker();
        }
        datePickerDialog.show();
    }

    /**
     * Points the wheels at the date shown in labelDateView, or at today when the label is empty or
     * not after today, then rebuilds selectedDate and the helper text from the wheels.
     */
    private void syncDatePicker() {
        String selected = labelDateView.getText().toString();
        if(!selected.equals("")){
            // Parsed with the default locale, as the label was written; on a ParseException
            // selDate keeps its initial value of now, so the wheels land on the current date.
            DateFormat df1 = new SimpleDateFormat("MMMM dd, yyyy");
            Date selDate = new Date();
            try {
                selDate = df1.parse(selected);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(selDate!=null){
                // Only dates strictly after today are restored; an earlier stored date is replaced
                // by today, in line with the picker's minimum.
                if(today.getTime().before(selDate)){
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(selDate);
                    int yy = calendar.get(Calendar.YEAR);
                    int mm = calendar.get(Calendar.MONTH);
                    int dd = calendar.get(Calendar.DAY_OF_MONTH);
                    datePicker.init(yy, mm, dd, dateChangedListener);
                }else{
                    int yy = today.get(Calendar.YEAR);
                    int mm = today.get(Calendar.MONTH);
                    int dd = today.get(Calendar.DAY_OF_MONTH);
                    datePicker.init(yy, mm, dd, dateChangedListener);
                }
                int dayOfMonth = datePicker.getDayOfMonth();
                int monthOfYear = datePicker.getMonth();
                int selectedYear = datePicker.getYear();
                selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.DATE, dayOfMonth);
                selectedDate.set(Calendar.MONTH,monthOfYear);
                selectedDate.set(Calendar.YEAR, selectedYear);
                DateFormat df = new SimpleDateFormat("MMMM dd, yyyy");
                String date = df.format(selectedDate.getTime());
                callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, datePickerLabel, getResources().getString(R.string.selected_date_prefix) + " " + date);
            }
        }else{
            int yy = today.get(Calendar.YEAR);
            int mm = today.get(Calendar.MONTH);
            int dd = today.get(Calendar.DAY_OF_MONTH);
            datePicker.init(yy, mm, dd, dateChangedListener);

            int dayOfMonth = datePicker.getDayOfMonth();
            int monthOfYear = datePicker.getMonth();
            int selectedYear = datePicker.getYear();
            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.DATE, dayOfMonth);
            selectedDate.set(Calendar.MONTH,monthOfYear);
            selectedDate.set(Calendar.YEAR, selectedYear);
            DateFormat df = new SimpleDateFormat("MMMM dd, yyyy");
            String date = df.format(selectedDate.getTime());
            callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, datePickerLabel, getResources().getString(R.string.selected_date_prefix) + " " + date);
        }
    }


    /**
     * Limits the selectable range to today through one year ahead, then tints the wheels.
     */
    private void setupDatePicker(final Dialog dialog, DatePicker datePicker) {
        today.setTime(new Date());
        try {
            // Above Lollipop the minimum is today's exact time; on older versions, or when
            // setMinDate throws, it is one second earlier.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
                datePicker.setMinDate(today.getTimeInMillis());
            else
                datePicker.setMinDate(today.getTimeInMillis() - 1000);
        } catch (Exception e) {
            datePicker.setMinDate(today.getTimeInMillis() - 1000);
        }
        Calendar maxDay = Calendar.getInstance();
        maxDay.add(Calendar.YEAR, 1);
        datePicker.setMaxDate(maxDay.getTimeInMillis());
        tintDatePicker(dialog, datePicker);
    }

    /**
     * Recolours the day, month and year wheels through private DatePicker fields; when a field is
     * missing it falls back to NumberPickers found by their system ids. Any other exception ends
     * tinting without further changes.
     */
    private void tintDatePicker(final Dialog dialog, DatePicker datePicker) {
        try {
            Field mDelegate = datePicker.getClass().getDeclaredField("mDelegate");
            mDelegate.setAccessible(true);

            Object delegate = mDelegate.get(datePicker);
            Field mDaySpinner = delegate.getClass().getDeclaredField("mDaySpinner");
            tintSpinner(dialog, delegate, mDaySpinner);

            Field mMonthSpinner = delegate.getClass().getDeclaredField("mMonthSpinner");
            tintSpinner(dialog, delegate, mMonthSpinner);

            Field mYearSpinner = delegate.getClass().getDeclaredField("mYearSpinner");
            tintSpinner(dialog, delegate, mYearSpinner);
        } catch (Exception ex) {
            if (ex instanceof NoSuchFieldException) {
                // getIdentifier returns 0 for an unknown name, and findViewById then finds no
                // view, so a picker here can be null.
                NumberPicker dayPicker = (NumberPicker) datePicker.findViewById(Resources.getSystem()
                        .getIdentifier("day", "id", "android"));

                NumberPicker monthPicker = (NumberPicker) datePicker.findViewById(Resources.getSystem()
                        .getIdentifier("month", "id", "android"));

                NumberPicker yearPicker = (NumberPicker) datePicker.findViewById(Resources.getSystem()
                        .getIdentifier("year", "id", "android"));

                // NumberPicker.setTextColor exists from API 29; older versions go through
                // tintNumberPicker's private-field path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    dayPicker.setTextColor(textColor);
                    monthPicker.setTextColor(textColor);
                    yearPicker.setTextColor(textColor);
                } else {
                    tintNumberPicker(dayPicker);
                    tintNumberPicker(monthPicker);
                    tintNumberPicker(yearPicker);
                }
            }
        }
    }

    /**
     * Reads one spinner from the delegate, makes it visible, sets its side padding to -2 px and
     * colours its wheel paint and input text. The field lookups use the class of the dialog's
     * system "month" view, so that view must exist in the dialog.
     */
    private void tintSpinner(final Dialog dialog, Object delegate, Field designatedPicker) throws IllegalAccessException, NoSuchFieldException {
        designatedPicker.setAccessible(true);

        Object dayPicker = designatedPicker.get(delegate);
        View daySpinner = (View) dayPicker;
        daySpinner.setVisibility(View.VISIBLE);

        int margin = -2;
        daySpinner.setPadding(margin, 0, margin, 0);

        ViewGroup parent = (ViewGroup) dialog.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));

        Field text = parent.getClass().getDeclaredField("mInputText");
        text.setAccessible(true);

        Object spinnerText = text.get(dayPicker);

        Field selectorWheelPaintField = parent.getClass().getDeclaredField("mSelectorWheelPaint");
        selectorWheelPaintField.setAccessible(true);
        ((Paint) selectorWheelPaintField.get(dayPicker)).setColor(textColor);

        ((TextView) spinnerText).setTextColor(textColor);
    }

    /**
     * Skips null pickers. Sets the wheel paint colour when the private field can be reached,
     * colours every EditText child, and invalidates so the new colours are drawn.
     */
    private void tintNumberPicker(NumberPicker picker) {
        if(picker!=null){
            try {
                Field selectorWheelPaintField = picker.getClass().getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);
                ((Paint)selectorWheelPaintField.get(picker)).setColor(textColor);
            }
            catch(Exception e) {
                // the wheel paint is left as it is when it can't be reached
            }

            final int count = picker.getChildCount();
            for(int i = 0; i < count; i++) {
                View child = picker.getChildAt(i);
                if(child instanceof EditText) {
                    ((EditText)child).setTextColor(textColor);
                }
            }
            picker.invalidate();
        }
    }

    /**
     * Applies the remaining helper styling and sends texts for the header, buttons and layouts;
     * the merchant address and label strings embed those views' current text.
     */
    private void styleViews() {
        View[] nameViews={nameTextBox};
        callUtility("IconCompatParcelizer", VIEW_LIST, (Object) nameViews);
        View[] layouts={imageView, dateLayout};
        callUtility("read", VIEW_LIST, (Object) layouts);
        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, titleView,titleView.getText().toString());
        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, backButton,getResources().getString(R.string.back_button_description));
        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, recipientOpt,getResources().getString(R.string.recipient_option_description));
        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, qtyAddBtn,getResources().getString(R.string.qty_add_description));
        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, qtySubtractBtn,getResources().getString(R.string.qty_subtract_description));
        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, merchantAddressTxtBox,getResources().getString(R.string.merchant_address_description,merchantAddressTxtBox.getText().toString()));
        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, labelTxtView,getResources().getString(R.string.label_description,labelTxtView.getText().toString()));
        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, imageView,getResources().getString(R.string.image_description));
        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, purchaseBtn,getResources().getString(R.string.purchase_button_label));
        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, dateLayout,getResources().getString(R.string.date_layout_description)+" "+getResources().getString(R.string.field_description_suffix));
    }

    /**
     * With auto set, only the fixed-amount circle is labelled; otherwise each of the four other
     * circles is, with index naming the selected preset position or null for Other.
     */
    void applySelection(boolean auto, Integer index) {
        if (auto) highlightFirst();
        else {
            highlightSecond(index);
            highlightThird(index);
            highlightFourth(index);
            highlightFifth(index);
        }
    }

    /**
     * Splits the shown amount at the decimal point: "$25.50" gives 25 and 50 and the with-cents
     * string, while "$25.00" (cents 0) and "$25" use the whole-amount string with 25.
     */
    void highlightFirst() {
        if (amountFiftyDollarTxtView.getVisibility()==View.VISIBLE) {
            String amountStr = amountFiftyDollarTxtView.getText().toString();
            if (amountStr.contains("$")) {
                amountStr = amountStr.replace("$","");
            }
            String[] arrAmounts = amountStr.split("\\.");
            // parseInt needs the part after the point to be digits only.
            if (arrAmounts.length != 1 && (arrAmounts[1] == null || Integer.parseInt(arrAmounts[1]) >= 1)) {
                if (arrAmounts.length == 2) {
                    String firstPart = arrAmounts[0];
                    String lastPart = arrAmounts[1];
                    callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, amountFiftyDollarTxtView,getResources().getString(R.string.selected_amount_with_cents,firstPart, lastPart));
                }
            } else {
                String firstPart = arrAmounts[0];
                callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, amountFiftyDollarTxtView,getResources().getString(R.string.selected_amount,firstPart));
            }
        }
    }

    /**
     * Same splitting as highlightFirst; the selected strings are used only when index equals
     * index10.
     */
    void highlightSecond(Integer index) {
        if (tenDollarAmount.getVisibility()==View.VISIBLE) {
            String amountStr = tenDollarAmount.getText().toString();
            if (amountStr.contains("$")) {
                amountStr = amountStr.replace("$","");
            }
            String[] arrAmounts = amountStr.split("\\.");
            if (arrAmounts.length != 1 && (arrAmounts[1] == null || Integer.parseInt(arrAmounts[1]) >= 1)) {
                if (arrAmounts.length == 2) {
                    String firstPart = arrAmounts[0];
                    String lastPart = arrAmounts[1];
                    if (index!=null && index==index10) {
                        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, tenDollarAmount,getResources().getString(R.string.selected_amount_with_cents,firstPart, lastPart));
                    } else {
                        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, tenDollarAmount,getResources().getString(R.string.amount_with_cents,firstPart, lastPart));
                    }
                }
            } else {
                String firstPart = arrAmounts[0];
                if (index!=null && index==index10) {
                    callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, tenDollarAmount,getResources().getString(R.string.selected_amount,firstPart));
                } else {
                    callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, tenDollarAmount,getResources().getString(R.string.amount_whole,firstPart));
                }
            }
        }
    }

    /**
     * Same as highlightSecond, for the middle circle and index20.
     */
    void highlightThird(Integer index) {
        if (twentyDollarAmount.getVisibility()==View.VISIBLE) {
            String amountStr = twentyDollarAmount.getText().toString();
            if (amountStr.contains("$")) {
                amountStr = amountStr.replace("$","");
            }
            String[] arrAmounts = amountStr.split("\\.");
            if (arrAmounts.length != 1 && (arrAmounts[1] == null || Integer.parseInt(arrAmounts[1]) >= 1)) {
                if (arrAmounts.length == 2) {
                    String firstPart = arrAmounts[0];
                    String lastPart = arrAmounts[1];
                    if (index!=null && index==index20) {
                        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, twentyDollarAmount,getResources().getString(R.string.selected_amount_with_cents,firstPart, lastPart));
                    } else {
                        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, twentyDollarAmount,getResources().getString(R.string.amount_with_cents,firstPart, lastPart));
                    }
                }
            } else {
                String firstPart = arrAmounts[0];
                if (index!=null && index==index20) {
                    callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, twentyDollarAmount,getResources().getString(R.string.selected_amount,firstPart));
                } else {
                    callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, twentyDollarAmount,getResources().getString(R.string.amount_whole,firstPart));
                }
            }
        }
    }

    /**
     * Same as highlightSecond, for the last circle and lastIndex.
     */
    void highlightFourth(Integer index) {
        if (fiftyDollarAmount.getVisibility()==View.VISIBLE) {
            String amountStr = fiftyDollarAmount.getText().toString();
            if (amountStr.contains("$")) {
                amountStr = amountStr.replace("$","");
            }
            String[] arrAmounts = amountStr.split("\\.");
            if (arrAmounts.length != 1 && (arrAmounts[1] == null || Integer.parseInt(arrAmounts[1]) >= 1)) {
                if (arrAmounts.length == 2) {
                    String firstPart = arrAmounts[0];
                    String lastPart = arrAmounts[1];
                    if (index!=null && index==lastIndex) {
                        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, fiftyDollarAmount,getResources().getString(R.string.selected_amount_with_cents,firstPart, lastPart));
                    } else {
                        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, fiftyDollarAmount,getResources().getString(R.string.amount_with_cents,firstPart, lastPart));
                    }
                }
            } else {
                String firstPart = arrAmounts[0];
                if (index!=null && index==lastIndex) {
                    callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, fiftyDollarAmount,getResources().getString(R.string.selected_amount,firstPart));
                } else {
                    callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, fiftyDollarAmount,getResources().getString(R.string.amount_whole,firstPart));
                }
            }
        }
    }

    /**
     * For the Other circle a null index means selected. While it shows the other_amount_label text
     * it gets "Select " plus that text, with no amount parsing.
     */
    void highlightFifth(Integer index) {
        if (optionalAmount.getVisibility()==View.VISIBLE) {
            String amountStr = optionalAmount.getText().toString();

            if (amountStr.equals(getResources().getString(R.string.other_amount_label))) {
                callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, optionalAmount,"Select "+optionalAmount.getText().toString());
                return;
            }
            if (amountStr.contains("$")) {
                amountStr = amountStr.replace("$","");
            }
            String[] arrAmounts = amountStr.split("\\.");
            if (arrAmounts.length != 1 && (arrAmounts[1] == null || Integer.parseInt(arrAmounts[1]) >= 1)) {
                if (arrAmounts.length == 2) {
                    String firstPart = arrAmounts[0];
                    String lastPart = arrAmounts[1];
                    if (index==null) {
                        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, optionalAmount,getResources().getString(R.string.selected_amount_with_cents,firstPart, lastPart));
                    } else {
                        callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, optionalAmount,getResources().getString(R.string.amount_with_cents,firstPart, lastPart));
                    }
                }
            } else {
                String firstPart = arrAmounts[0];
                if (index==null) {
                    callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, optionalAmount,getResources().getString(R.string.selected_amount,firstPart));
                } else {
                    callUtility("MediaBrowserCompat$CustomActionResultReceiver", VIEW_AND_TEXT, optionalAmount,getResources().getString(R.string.amount_whole,firstPart));
                }
            }
        }
    }

    /**
     * Builds length * 8 + 18 bytes: the first is 99 - 2 * seed, and each next one subtracts the
     * following ENCODED_STRINGS entry plus 7, reading from position 30 - 25 * offset onward. Each
     * value is truncated to a byte, and new String(bytes, 0) turns every byte into a char whose
     * high byte is zero.
     */
    private static String decodeString(short length, byte seed, int offset) {
        int size = length * 8 + 18;
        int value = 99 - seed * 2;
        byte[] table = OrderFormActivity.ENCODED_STRINGS;
        int index = 29 - offset * 25;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        if (table == null) {
            value = value + -index - 7;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                return new String(bytes, 0);
            }
            value = value + -table[index] - 7;
        }
    }

    /**
     * Runs the attach-time check with the same caching pattern and a 1876 ms window; when no
     * application context can be had, the base context is attached without checking.
     */
    @Override
    public void attachBaseContext(Context context) {
        long lastAttachCheck = AttachCheck.lastRunTime;
        AttachCheckResult attachResult;
        if (lastAttachCheck != -1L && lastAttachCheck + 1876L >= SystemClock.elapsedRealtime()) {
            attachResult = AttachCheck.lastResult;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            // Passes the extra arguments 32 and a CheckConfig, then caches the result and its time
            // for later activities.
            attachResult = AttachCheck.run(applicationContext, hashCode(), 32, new CheckConfig(-974895058));
            AttachCheck.lastResult = attachResult;
            AttachCheck.lastRunTime = SystemClock.elapsedRealtime();
        }
        int expected = attachResult.expectedCode();
        int actual = attachResult.actualCode();
        if (actual != expected) {
            new CheckReport(actual, expected, CheckSource.ATTACH);
            int[] codes = new int[actual];
            int lastCode = actual - 1;
            codes[lastCode] = 1;
            Toast.makeText(null, codes[actual * lastCode % 2 - 1], 1).show();
        }
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Runs a static method of the shared UI helper class, which is resolved at run time.
    private static Object callUtility(String name, Class<?>[] types, Object... args) {
        try {
            // The method is looked up on every call by name and exact parameter types and invoked
            // with a null receiver, so it must be static. Failures thrown inside it arrive as
            // InvocationTargetException and are rethrown unwrapped; lookup errors without a cause
            // are rethrown as they are.
            return ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getMethod(name, types).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Reads a static field of the shared UI helper class.
    private static Object utilityField(String name) {
        try {
            // Read with a null receiver, so the field must be public for getField and static; any
            // failure is rethrown unchecked.
            return ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField(name).get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Lets checked throwables leave methods that do not declare them: T is inferred as an
     * unchecked type at each call site and the cast is erased, so the original throwable is
     * thrown. It never returns; the return type lets callers write throw sneakyThrow(e) so the
     * compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

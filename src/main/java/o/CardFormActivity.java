package o;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

/**
 * Dialog form for card number, CVV, zip and expiry; the dialog and the expiry fields are static,
 * so the most recent build replaces them for every caller.
 */
public class CardFormActivity extends BaseStoreActivity implements FinishListener {

    public static AppDialog dialog;

    private RelativeLayout headerLayout;
    private RelativeLayout bodyLayout;
    private TextView titleText;

    private ImageView closeIcon;
    private ImageView helpIcon;

    private LinearLayout numberLayout;
    private LinearLayout iconLayout;
    private LinearLayout zipLayout;
    private LinearLayout expiryLayout;
    private LinearLayout cvvLayout;

    private EditText cardNumberInput;
    private EditText cvvInput;
    private EditText zipInput;
    public static EditText expiryInput;

    private CardTypeView cardTypeView;
    private LinearLayout submitLayout;
    private TextView warningText;

    private BackButton backButton;
    private TextView submitButton;

    FinishListener finishListener;
    Context context;

    public static int expiryMonth;
    public static int expiryYear;

    /** Started as a screen (the home "recharge" tile), it shows its card form at once. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(this, getScreenWidth(), getScreenHeight(), this).show();
    }

    /** The expiry is picked as a date; its month (from 0, as Calendar counts) and year are kept. */
    @Override
    public void onExpiryDateClick() {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                expiryMonth = month;
                expiryYear = year;
                expiryInput.setText(String.format("%02d/%d", month + 1, year));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Stores the listener and context before building, because the click handlers and validate()
     * read these fields later.
     */
    public AppDialog init(Context context, int width, int height, FinishListener finishListener) {
        this.finishListener = finishListener;
        this.context = context;
        return buildDialog(context, width, height);
    }


    private AppDialog buildDialog(Context context, int width, int height){
        dialog = new AppDialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.card_form_dialog, null);
        // Back and outside taps do not dismiss the dialog; the close icon is the only way out.
        dialog.setCancelable(false);

        headerLayout = (RelativeLayout) view.findViewById(R.id.header_layout);
        bodyLayout = (RelativeLayout) view.findViewById(R.id.body_layout);

        titleText = (TextView) view.findViewById(R.id.title_text);

        closeIcon = (ImageView) view.findViewById(R.id.close_icon);
        helpIcon = (ImageView) view.findViewById(R.id.help_icon);

        numberLayout = (LinearLayout) view.findViewById(R.id.number_layout);
        iconLayout  = (LinearLayout) view.findViewById(R.id.icon_layout);

        zipLayout = (LinearLayout) view.findViewById(R.id.zip_layout);
        cardNumberInput = (EditText) view.findViewById(R.id.card_number_input);
        cvvLayout = (LinearLayout) view.findViewById(R.id.cvv_layout);

        zipInput = (EditText) view.findViewById(R.id.zip_input);
        expiryLayout = (LinearLayout) view.findViewById(R.id.expiry_layout);

        expiryInput = (EditText) view.findViewById(R.id.expiry_input);
        cvvInput  = (EditText) view.findViewById(R.id.cvv_input);

        cardTypeView  = (CardTypeView) view.findViewById(R.id.card_type_view);
        submitLayout = (LinearLayout) view.findViewById(R.id.submit_layout);

        warningText = (TextView) view.findViewById(R.id.warning_text);
        backButton = (BackButton) view.findViewById(R.id.back_button);
        submitButton = (TextView) view.findViewById(R.id.submit_button);

        titleText.setText(context.getResources().getString(R.string.card_form_title));

        // Sizes scale with the width and height passed in, e.g. 1080x1920 gives a horizontal
        // margin of 39, a vertical margin of 28 and a submit height of 163.
        int horizontalMargin = (int) (0.037 * width);
        int verticalMargin = (int) (0.0149 * height);
        int secondaryInputheight = (int) (0.0373 * height);
        int lineheight = (int) (0.0074 * height);
        int mainInputheight = (int) (0.085 * height);

        // With a width of 1080 this is 226 px for the help icon and 80 px for the close icon.
        int iconSize = (int) (0.2099 * width);
        int closeIconSize = (int) (0.0741 * width);

        //params
        LinearLayout.LayoutParams bodyparam = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        bodyparam.setMargins(2*horizontalMargin , 0, 2*horizontalMargin, 0);
        headerLayout.setLayoutParams(bodyparam);

        RelativeLayout.LayoutParams errorparam = (RelativeLayout.LayoutParams) bodyLayout.getLayoutParams();
        errorparam.setMargins(0, 2*verticalMargin, 0, 2*verticalMargin);
        bodyLayout.setLayoutParams(errorparam);

        RelativeLayout.LayoutParams closeparam = (RelativeLayout.LayoutParams) closeIcon.getLayoutParams();
        closeparam.width = closeIconSize;
        closeparam.height = closeIconSize;
        closeIcon.setLayoutParams(closeparam);

        RelativeLayout.LayoutParams iconparam = (RelativeLayout.LayoutParams) helpIcon.getLayoutParams();
        iconparam.width = iconSize;
        iconparam.height = iconSize;
        helpIcon.setLayoutParams(iconparam);

        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) iconLayout.getLayoutParams();
        iconParams.setMargins(0, 0, 4*horizontalMargin, 0);
        iconLayout.setLayoutParams(iconParams);

        LinearLayout.LayoutParams numberparam = (LinearLayout.LayoutParams) cardNumberInput.getLayoutParams();
        numberparam.setMargins(0, secondaryInputheight, 0, verticalMargin);
        cardNumberInput.setLayoutParams(numberparam);
        // Bottom padding keeps the text clear of the underline, 14 px for a height of 1920.
        cardNumberInput.setPadding(0,0, 0, lineheight);

        FrameLayout.LayoutParams cvvparam = (FrameLayout.LayoutParams) cvvInput.getLayoutParams();
        cvvparam.setMargins(0,0, 0, 0);
        cvvInput.setLayoutParams(cvvparam);
        cvvInput.setPadding(0,0, 0, lineheight);

        LinearLayout.LayoutParams cardTypeparam = (LinearLayout.LayoutParams) cardTypeView.getLayoutParams();
        cardTypeparam.setMargins(0, secondaryInputheight, 0, 0);
        cardTypeView.setLayoutParams(cardTypeparam);
        cardTypeView.setPadding(0,0, 0, 0);

        LinearLayout.LayoutParams zipparam = (LinearLayout.LayoutParams) zipInput.getLayoutParams();
        zipparam.setMargins(0, verticalMargin, 0, verticalMargin);
        zipInput.setLayoutParams(zipparam);
        zipInput.setPadding(0,0, 0, lineheight);

        LinearLayout.LayoutParams expiryparam = (LinearLayout.LayoutParams) expiryInput.getLayoutParams();
        expiryparam.setMargins(0, verticalMargin, 0, verticalMargin);
        expiryInput.setLayoutParams(expiryparam);
        expiryInput.setPadding(0,0, 0, lineheight);

        RelativeLayout.LayoutParams submitparam = (RelativeLayout.LayoutParams) submitLayout.getLayoutParams();
        submitparam.setMargins(0, verticalMargin , 0, 2*verticalMargin);
        submitLayout.setLayoutParams(submitparam);

        LinearLayout.LayoutParams submitParams = (LinearLayout.LayoutParams) submitButton.getLayoutParams();
        submitParams.height = mainInputheight;
        submitButton.setLayoutParams(submitParams);

        // text styles, applied through the helper class
        Object titleStyle = readHelperField("MediaBrowserCompat$CustomActionResultReceiver");
        invokeHelper("write", new Class<?>[]{Context.class, String.class, View[].class},
                context, titleStyle, new View[]{titleText, submitButton});

        Object inputStyle = readHelperField("RemoteActionCompatParcelizer");
        invokeHelper("write", new Class<?>[]{Context.class, String.class, View[].class},
                context, inputStyle, new View[]{cardNumberInput, cvvInput, zipInput, expiryInput, warningText});

        cardNumberInput.addTextChangedListener(new CardNumberWatcher(cardNumberInput));

        //next
        cardNumberInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME Next key moves focus from the card number to the CVV; returning true
                // stops the default focus search.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    cvvInput.requestFocus();
                    return true;
                }
                // Other actions, such as Done, go to the default handling.
                return false;
            }
        });

        cvvInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The chain continues from CVV to zip; the expiry field is never reached through
                // Next.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    zipInput.requestFocus();
                    return true;
                }
                return false;
            }
        });


        // close click
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // help click
        helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invokeHelper("MediaMetadataCompat", new Class<?>[]{Context.class}, context);
            }
        });


        // submit click
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper is called only after all required fields pass; a failed check shows a
                // single toast and stops.
                if(validate()){
                    invokeHelper("MediaMetadataCompat", new Class<?>[]{Context.class}, context);
                }
            }
        });


        expiryInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The date is chosen through the listener on finger lift, not typed.
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    finishListener.onExpiryDateClick();
                }
                // Consuming every touch keeps the field from taking focus or opening the keyboard.
                return true;
            }
        });

        dialog.setContentView(view);

        return dialog;
    }


    /**
     * Checks fields in a fixed order and reports only the first failure.
     */
    private boolean validate(){

        if(TextUtils.isEmpty(cardNumberInput.getText().toString())){
            Toast.makeText(context, "Card number is Required field", Toast.LENGTH_SHORT).show();
            return false;
        }

        if(TextUtils.isEmpty(cvvInput.getText().toString())){
            Toast.makeText(context, "Cvv number is Required field", Toast.LENGTH_SHORT).show();
            return false;
        }

        if(TextUtils.isEmpty(zipInput.getText().toString())){
            Toast.makeText(context, "Zip code is Required field", Toast.LENGTH_SHORT).show();
            return false;
        }

        if(TextUtils.isEmpty(expiryInput.getText().toString())){
            Toast.makeText(context, "Expiry date is Required field", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Calendar.MONTH counts January as 0, so expiryMonth is compared on that scale.
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);

        // The date check uses the static expiryMonth and expiryYear, not the expiry field's text.
        if(expiryYear == currentYear && expiryMonth <=currentMonth){
            Toast.makeText(context, "Invalid expiry date" + "Required field", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    // runs the integrity check (reusing a recent result) and deliberately crashes on a mismatch
    @Override
    public void attachBaseContext(Context base) {
        // A value of -1 means no check has run yet; otherwise a result is reused for 1915 ms of
        // elapsedRealtime, which keeps counting through deep sleep.
        long lastCheckTime = IntegrityCheck.lastCheckTime;
        IntegrityResult result;
        if (lastCheckTime != -1L && lastCheckTime + 1915L >= SystemClock.elapsedRealtime()) {
            result = IntegrityCheck.lastResult;
        } else {
            Context applicationContext = base != null ? base.getApplicationContext() : null;
            // Without an application context the check is skipped and the context is attached
            // normally.
            if (applicationContext == null) {
                super.attachBaseContext(base);
                return;
            }
            // The result and its timestamp are cached together so the next attach within the
            // window reuses them.
            result = IntegrityCheck.check(applicationContext, hashCode(), 32, new CheckSeed(-982012682));
            IntegrityCheck.lastResult = result;
            IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        // Matching values skip this block entirely and attach normally.
        if (actual != expected) {
            new TamperReport(actual, expected, ReportMode.DEFAULT);
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
        }
        // Runs on every path that gets past the check, so the base context is attached exactly
        // once.
        super.attachBaseContext(base);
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

    // reads a static field of the helper class
    private static Object readHelperField(String fieldName) {
        try {
            return ((Class<?>) ClassResolver.resolve(4, (char) 6452, 40)).getField(fieldName).get(null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // calls a static method of the helper class, rethrowing the failure it reports
    private static void invokeHelper(String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            try {
                ((Class<?>) ClassResolver.resolve(4, (char) 6452, 40))
                        .getMethod(methodName, parameterTypes).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // Failures from the lookup itself, such as a missing method, carry no cause and
                // are rethrown unchanged.
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Type erasure lets a checked Throwable escape without a throws clause; the return type lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

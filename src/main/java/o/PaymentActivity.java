/*
 * Collects a customer phone number as one step of a payment flow, then forwards the payment data
 * from its launching Intent to CheckoutActivity. Before any setup, attachBaseContext and onCreate
 * run integrity checks whose results are cached in static fields for just under two seconds; a
 * mismatch throws before the activity is usable. onCreate then builds a helper object reflectively
 * and runs bindViews, adjustLayout, setListeners, setupSubtitles, showPaymentForm and setupForm in
 * that order, because every later step uses views bound first. setupForm either prefills a stored
 * number or asks the helper for contact details, and answers tagged "get_contact_details_tag"
 * reach handleResponse through onResult or onError. Many calls into other classes go through
 * ClassResolver and reflection, and their failures are rethrown unchecked by rethrow.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The activity handles its own view clicks and is also passed as the ErrorCallback argument when
 * the helper is constructed in onCreate, so contact-detail results land in onResult and onError
 * here.
 */
public class PaymentActivity extends BaseStoreActivity implements View.OnClickListener, ErrorCallback {

    RelativeLayout headerLayout;
    ImageView backButton;
    ImageView logoImage;
    TextView titleText;
    TextView subtitleText;
    TextView descriptionText;
    EditText phoneInput;
    TextView continueButton;
    ImageView infoIcon;
    /**
     * Read from the "Store" extra in every branch of setupForm that sees a non-null Intent, and
     * forwarded unchanged to CheckoutActivity in each onClick route.
     */
    private StoreInfo store;
    PreferencesStore preferences;
    /**
     * Built in onCreate by a constructor taking (Context, ErrorCallback, String), with this
     * activity as both of the first two arguments and the simple class name as the third.
     * setupForm later invokes a String-taking method on it to request contact details.
     */
    java.lang.Object helper;
    /**
     * Chooses which card extras setupForm reads and which onClick forwards: savedCardInfo and
     * NewCreditCardDetails when true, Account and OldCreditCardDetails otherwise (non-popup flow).
     */
    private boolean isNewCard;
    private boolean isNewGiftCard;
    /**
     * Filled only in the popup flow. The popup route in onClick reads the "CardInfo" extra again
     * instead of using this field.
     */
    CardInfo cardInfo;
    private AccountInfo accountInfo;
    private String giftCardNumber;
    private String giftCardPinNumber;
    private GiftCardData.GiftCardInfo giftCardInfo;
    private String oldCreditCardDetails;
    private String newCreditCardDetails;
    private String screenType;
    private String singlePaymentDetails;
    private String multiplePaymentDetails;
    private String multiplePaymentDetails2;
    private boolean isOnlyGift;
    private String giftCardDetails;
    private boolean isOnlyCash;
    /**
     * Set in bindViews from a reflective check. With showAsDialog it chooses the progress UI:
     * paymentDialog is used only when both are true, and a ProgressDialog in every other case.
     */
    boolean dialogFlag;
    private ProgressDialog progressDialog;
    LinearLayout formLayout;
    TextView messageText;
    TextView clearLabel;
    Dialog paymentDialog;
    private boolean isCreditCard;
    /**
     * In the non-popup gift-card branch it comes from a double extra and defaults to 0.0. In the
     * popup credit-card branch it is parsed from a String extra instead.
     */
    private double payableTotal;
    private double giftBalance;
    public static Activity currentActivity;
    /**
     * Starts as "" but setupForm overwrites it with getStringExtra in the non-popup flow, so it
     * can be null afterwards. The popup flow never assigns it, so there it stays "".
     */
    private String creditCardSuffixValue = "";
    private String giftCardSuffixValue = "";
    /**
     * Card details for a new credit card in the non-popup flow. They are forwarded as the
     * "CardInfo" extra when the continue button succeeds.
     */
    private CardInfo savedCardInfo;
    boolean showAsDialog;
    /**
     * Captured in onCreate before adjustLayout runs, because adjustLayout sizes every view as a
     * fraction of these two values.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Byte table read by decode, which adds its entries one after another to a running value.
     * onCreate also reads the entry at index 8 to derive decode's arguments.
     */
    public static final byte[] encoded = {14, 64, 73, 85, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41,
            24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

    /**
     * Holds the same text as the "GiftCardDetails" extra name, which setupForm and onClick write
     * as string literals.
     */
    public static final java.lang.Object GIFT_CARD_DETAILS_KEY = "GiftCardDetails";
    public static final int TOKEN_CODE = 199;

    /**
     * Both integrity checks run before super.onCreate, so a mismatch throws before any view,
     * preference store or helper exists. Only after both pass or are skipped are the theme,
     * layout, helper and views set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The outer try turns every Throwable, including checked ones from reflection, into an
        // undeclared throw through rethrow.
        try {
            // A lastCheckTime of -1 means no check has run yet. Otherwise a cached result younger
            // than 1924 ms by elapsedRealtime is reused: a check made at 10,000 ms is reused until
            // 11,924 ms, and a fresh check runs after that.
            long lastIntegrityCheck = IntegrityCheck.lastCheckTime;
            // The labeled block lets the missing-context path leave with break, skipping the
            // comparison without throwing.
            integrityCheck:
            {
                IntegrityResult result;
                if (lastIntegrityCheck != -1L && lastIntegrityCheck + 1924L >= android.os.SystemClock.elapsedRealtime()) {
                    result = IntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // getBaseContext can be null before a base context is attached, so a fallback
                    // lookup is tried.
                    if (baseContext == null) {
                        // resolve the application context through reflection
                        byte[] table = PaymentActivity.encoded;
                        byte classLength = (byte) (table[8] - 1);
                        byte classOffset = table[8];
                        // decode builds the class name and method name from the encoded table. The
                        // method is then invoked statically with no arguments, and its result is
                        // cast to Context.
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decode(classLength, classOffset, (byte) (classOffset - 1)));
                        byte methodLength = table[8];
                        baseContext = (Context) contextClass.getMethod(decode(methodLength, (byte) (methodLength - 1), (byte) table[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // The check is always given the application context, never the activity
                    // itself, whichever way the context was obtained.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all the check is skipped rather than failed.
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // The result and its timestamp go into static fields, so every instance
                    // created within the window reuses this one result.
                    result = IntegrityCheck.check(baseContext, hashCode());
                    IntegrityCheck.cachedResult = result;
                    IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.getExpected();
                int actual = result.getActual();
                // A TamperReport is constructed for its side effects only, and the thrown
                // RuntimeException carries the actual value as its message.
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.INTEGRITY);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // The second check follows the same pattern with its own static cache and a 1962 ms
            // window. It passes 4 as an extra argument, and on a mismatch it also reports two
            // detail strings.
            long lastDetailedCheck = DetailedIntegrityCheck.lastCheckTime;
            detailedCheck:
            {
                DetailedIntegrityResult result;
                if (lastDetailedCheck != -1L && lastDetailedCheck + 1962L >= android.os.SystemClock.elapsedRealtime()) {
                    result = DetailedIntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // resolve the application context through reflection
                        byte[] table = PaymentActivity.encoded;
                        byte classLength = (byte) (table[8] - 1);
                        byte classOffset = table[8];
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decode(classLength, classOffset, (byte) (classOffset - 1)));
                        byte methodLength = table[8];
                        baseContext = (Context) contextClass.getMethod(decode(methodLength, (byte) (methodLength - 1), (byte) table[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break detailedCheck;
                    }
                    result = DetailedIntegrityCheck.check(baseContext, hashCode(), 4);
                    DetailedIntegrityCheck.cachedResult = result;
                    DetailedIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected) {
                    // The primary detail goes first and the secondary detail second, matching the
                    // order the report receives them.
                    List<String> details = new ArrayList<>();
                    details.add(result.getPrimaryDetail());
                    details.add(result.getSecondaryDetail());
                    new TamperReport(actual, expected, TamperType.DETAILED, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Reached only when both checks matched or were skipped for lack of a context.
            super.onCreate(savedInstanceState);
            setTheme(R.style.PaymentTheme);
            setContentView(R.layout.activity_payment);
            // Backs getMobileNumber and saveMobileNumber, which share the "MobileNumber" key with
            // the save made in onClick.
            preferences = new PreferencesStore(PaymentActivity.this);
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            // The simple class name becomes the helper constructor's String argument.
            String simpleName = getClass().getSimpleName();
            java.lang.Object created;
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = simpleName;
                args[1] = PaymentActivity.this;
                args[0] = PaymentActivity.this;
                // ClassResolver returns the target class from three computed arguments. Its
                // (Context, ErrorCallback, String) constructor is then called reflectively, which
                // fixes the argument order built just above.
                created = ((java.lang.Class) ClassResolver.resolve(8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) (58259 - ImageFormat.getBitsPerPixel(0)), 11 - Color.red(0)))
                        .getDeclaredConstructor(Context.class, ErrorCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflective failures arrive wrapped, with the real exception as the cause, so the
                // cause is thrown when present and the wrapper itself only when there is none.
                // Every reflective call below repeats this unwrapping.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            helper = created;
            // This static field is overwritten by each new instance and is cleared in onDestroy
            // when it still holds this instance.
            currentActivity = this;
            // bindViews must run first: every later setup method dereferences the views it
            // assigns.
            bindViews();
            adjustLayout();
            setListeners();
            setupSubtitles();
            showPaymentForm();
            setupForm();
        } catch (Throwable t) {
            // rethrow lets the checked Throwables from reflection leave onCreate without a throws
            // clause.
            throw rethrow(t);
        }
    }

    /**
     * Init the views
     */
    private void bindViews() {
        // Every later step in this method assumes these lookups found their views. continueButton
        // is dereferenced right away for its text.
        try {
            headerLayout = findViewById(R.id.header_layout);
            backButton = findViewById(R.id.back_button);
            messageText = findViewById(R.id.message_text);
            logoImage = findViewById(R.id.logo_image);
            descriptionText = findViewById(R.id.description_text);
            titleText = findViewById(R.id.title_text);
            subtitleText = findViewById(R.id.subtitle_text);
            infoIcon = findViewById(R.id.info_icon);
            phoneInput = findViewById(R.id.phone_input);
            continueButton = findViewById(R.id.continue_button);
            // The button's current layout text is passed along with the view itself.
            String buttonText = continueButton.getText().toString();
            try {
                // The static "read" method receives the view, its text, the role string "button"
                // and false. The last call in this method passes messageText with an empty role
                // and true instead.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = buttonText;
                args[0] = continueButton;
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        44 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The message is set before the later "read" call, which receives the same string
            // resource.
            messageText.setText(getString(R.string.payment_message));
            clearLabel = findViewById(R.id.clear_label);
            boolean flag;
            try {
                java.lang.Object[] args = {this};
                // A static method taking this Activity returns the Boolean stored as dialogFlag.
                // The unboxing cast fails if it returns anything else.
                flag = (Boolean) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 4,
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialogFlag = flag;
            // The dialog-versus-ProgressDialog choice in showProgress needs both this resource
            // flag and dialogFlag to be true.
            showAsDialog = getResources().getBoolean(R.bool.show_as_dialog);
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The static "ParcelableVolumeInfo" method builds a Dialog from this Context. This
                // is the only place paymentDialog gets a value.
                dialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(4
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) TextUtils.indexOf("", "", 0, 0), 44 - Color.alpha(0)))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            paymentDialog = dialog;
            // formLayout is bound here because showPaymentForm passes it to the helper class.
            formLayout = findViewById(R.id.form_layout);
            String message = getString(R.string.payment_message);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = message;
                args[0] = messageText;
                int index = 4 - View.resolveSizeAndState(0, 0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ClassResolver.resolve(index,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 44))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Adjust layout according to screen size
     */
    private void adjustLayout() {
        try {
            // These locals shadow the fields captured in onCreate. Every size below is a fixed
            // fraction of them, truncated toward zero by the int cast.
            int screenHeight = PaymentActivity.this.screenHeight;
            int screenWidth = PaymentActivity.this.screenWidth;

            // On a 1080 x 1920 screen: paddingGen = 39, logo side = 93, titleMargin = 28, info
            // icon side = 279, button height = 157, info icon margin = 134, phone input margin =
            // 153, phone input width = 825.
            int paddingGen = (int) ((float) screenWidth * 0.037);
            int paddingLogo = (int) ((float) screenWidth * 0.0864);
            int titleMargin = (int) ((float) screenHeight * 0.015);
            int infoIconSize = (int) ((float) screenWidth * 0.2586);
            int buttonHeight = (int) ((float) screenHeight * 0.0821);
            int infoIconMargin = (int) ((float) screenHeight * 0.07);
            int phoneInputMargin = (int) ((float) screenHeight * 0.08);
            int phoneInputWidth = (int) ((float) screenWidth * 0.764);


            //headerLayout
            LinearLayout.LayoutParams headerLayoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            // The cast above assumes headerLayout sits in a LinearLayout; a different parent
            // throws ClassCastException, which rethrow passes on. On a 1920-pixel height this
            // gives 172.
            headerLayoutParams.height = (int) ((float) screenHeight * 0.0899);
            headerLayout.setLayoutParams(headerLayoutParams);


            //logoImage
            LinearLayout.LayoutParams logoImageParams = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
            // The logo is square, padded on the left and right by paddingGen.
            logoImageParams.setMargins(paddingGen, 0, paddingGen, 0);
            logoImageParams.width = paddingLogo;
            logoImageParams.height = paddingLogo;
            logoImage.setLayoutParams(logoImageParams);
            // Putting focus on the logo keeps the phone input from holding initial focus.
            logoImage.requestFocus();
            ImageView view = logoImage;
            // The logo gets a description from resources and is passed to "read" with the role
            // "button" and false, like the continue button.
            String label = getResources().getString(R.string.logo_description);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = label;
                args[0] = view;
                ((java.lang.Class) ClassResolver.resolve(52 - android.text.AndroidCharacter.getMirror('0'),
                        (char) Drawable.resolveOpacity(0, 0), Color.alpha(0) + 44))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            //titleText
            LinearLayout.LayoutParams titleTextParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            titleTextParams.setMargins(0, titleMargin, 0, 0);
            titleText.setLayoutParams(titleTextParams);

            // infoIcon
            LinearLayout.LayoutParams infoIconParams = (LinearLayout.LayoutParams) infoIcon.getLayoutParams();
            // Only the top margin moves the info icon; its width and height are set equal so it
            // stays square.
            infoIconParams.setMargins(0, infoIconMargin, 0, 0);
            infoIconParams.width = infoIconSize;
            infoIconParams.height = infoIconSize;
            infoIcon.setLayoutParams(infoIconParams);


            // phoneInput
            LinearLayout.LayoutParams phoneInputParams = (LinearLayout.LayoutParams) phoneInput.getLayoutParams();
            // The phone input keeps its layout height; only its top margin and width scale with
            // the screen.
            phoneInputParams.setMargins(0, phoneInputMargin, 0, 0);
            phoneInputParams.width = phoneInputWidth;
            phoneInput.setLayoutParams(phoneInputParams);


            // continueButton
            RelativeLayout.LayoutParams continueLayoutParams = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
            continueLayoutParams.height = buttonHeight;
            continueButton.setLayoutParams(continueLayoutParams);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Set OnClick Listeners
     */
    private void setListeners() {
        // All three views send their clicks to onClick, which tells them apart by view id.
        backButton.setOnClickListener(PaymentActivity.this);
        logoImage.setOnClickListener(PaymentActivity.this);
        continueButton.setOnClickListener(PaymentActivity.this);
    }

    // apply text styles to the views
    private void setupSubtitles() {
        try {
            // The horizontal text stretch applies only when the resource flag is set.
            if (getResources().getBoolean(R.bool.scale_message_text)) {
                messageText.setTextScaleX(1.2f);
            }

            // The title style is a static field named
            // "MediaBrowserCompat$CustomActionResultReceiver" on a class that ClassResolver
            // resolves, read with get(null).
            java.lang.Object titleStyle = ((java.lang.Class) ClassResolver.resolve(4
                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (char) (KeyEvent.keyCodeFromString("") + 6452), 39 - TextUtils.indexOf("", '0')))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // messageText and continueButton both get the title style through the static "write"
            // method.
            View[] titleViews = {messageText, continueButton};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = titleViews;
                args[1] = titleStyle;
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 4,
                        (char) (6451 - MotionEvent.axisFromString("")), 40 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A second static field, "RemoteActionCompatParcelizer", supplies the style used for
            // the four body views below.
            java.lang.Object bodyStyle = ((java.lang.Class) ClassResolver.resolve(-16777212
                    - Color.rgb(0, 0, 0), (char) (TextUtils.indexOf("", "", 0, 0) + 6452),
                    40 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getField("RemoteActionCompatParcelizer")
                    .get(null);
            View[] bodyViews = {titleText, subtitleText, descriptionText, phoneInput};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = bodyViews;
                args[1] = bodyStyle;
                args[0] = this;
                int index = TextUtils.indexOf("", '0', 0, 0) + 5;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ClassResolver.resolve(index,
                        (char) (6453 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        88 - android.text.AndroidCharacter.getMirror('0')))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // show payment layout
    private void showPaymentForm() {
        try {
            // The back button is hidden on this screen, so the back_button branch in onClick is
            // reached only if another path makes it visible again.
            backButton.setVisibility(View.GONE);
            logoImage.setVisibility(View.VISIBLE);

            LinearLayout layout = formLayout;
            try {
                // formLayout is passed with the screen label "Payment" and this Activity to a
                // static method on a resolved class.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = "Payment";
                args[1] = layout;
                args[0] = this;
                int index = Gravity.getAbsoluteGravity(0, 0) + 4;
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(index,
                        (char) (6452 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        (android.os.Process.myPid() >> 22) + 40))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, LinearLayout.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // phone input setup. If no phone number is stored, the helper is asked for the stored contact details
    private void setupForm() {
        try {
            // The single LengthFilter replaces any filters on phoneInput, so the resource value
            // limits the formatted text, including its brackets, space and dashes.
            InputFilter[] editFilters = new InputFilter[1];
            editFilters[0] = new InputFilter.LengthFilter(getResources().getInteger(R.integer.phone_max_length));
            phoneInput.setFilters(editFilters);
            // Each setText inside afterTextChanged re-enters this watcher synchronously, and the
            // inserted separators depend on that re-entry.
            phoneInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The watcher reads phoneInput directly instead of the Editable passed in;
                    // both hold the same content.
                    String edtext = phoneInput.getText().toString();
                    int cnt = phoneInput.getText().length();
                    // Text ending in a separator is left alone. Deleting back over "(555) 1" gives
                    // "(555) ", which returns here instead of gaining another character.
                    if (edtext.endsWith("-") || edtext.endsWith(" ")) {
                        return;
                    }
                    // Typing "5" into an empty field gives "(5": the bracket goes before the last
                    // character. The re-entrant call sees length 2 and does nothing.
                    if (cnt == 1) {
                        if (!edtext.contains("(")) {
                            phoneInput.setText(new StringBuilder(edtext).insert(edtext.length() - 1, "(").toString());
                            phoneInput.setSelection(phoneInput.getText().length());
                        }
                    } else if (cnt == 5) {
                        if (!edtext.contains(")")) {
                            phoneInput.setText(new StringBuilder(edtext).insert(edtext.length() - 1, ")").toString());
                            phoneInput.setSelection(phoneInput.getText().length());
                        }
                    } else if (cnt == 6) {
                        phoneInput.setText(new StringBuilder(edtext).insert(edtext.length() - 1, " ").toString());
                        phoneInput.setSelection(phoneInput.getText().length());
                    } else if (cnt == 10) {

                        if (!edtext.contains("-")) {
                            if (!edtext.contains("(")) {
                                phoneInput.setText(new StringBuilder(edtext).insert(0, "(").insert(4, ")").insert(5, " ").insert(9, "-").toString());
                            } else {
                                phoneInput.setText(new StringBuilder(edtext).insert(edtext.length() - 1, "-").toString());
                                phoneInput.setSelection(phoneInput.getText().length());
                            }
                        }
                    } else if (cnt == 15) {
                        if (edtext.contains("-")) {
                            phoneInput.setText(new StringBuilder(edtext).insert(edtext.length() - 1, "-").toString());
                            phoneInput.setSelection(phoneInput.getText().length());
                        }
                    } else if (cnt == 18) {
                        if (edtext.contains("-")) {
                            phoneInput.setText(new StringBuilder(edtext).insert(edtext.length() - 1, "-").toString());
                            phoneInput.setSelection(phoneInput.getText().length());
                        }
                    }

                    // The clear label's visibility tracks the text only on API 25 and below; on
                    // newer versions this watcher never changes it.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                        if (!phoneInput.getText().toString().equals("")) {
                            clearLabel.setVisibility(View.VISIBLE);
                        } else {
                            clearLabel.setVisibility(View.GONE);
                        }
                    }

                }
            });
            // A static "MediaDescriptionCompat" method given this Context decides whether prefill
            // and the contact lookup run at all.
            boolean isAvailable;
            try {
                java.lang.Object[] args = {this};
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                isAvailable = (Boolean) ((java.lang.Class) ClassResolver.resolve(4
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (char) (TextUtils.indexOf("", "") + 6452),
                        40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isAvailable) {
                getMobileNumber();

                // An empty stored number starts a contact-details request, unless the popup_flow
                // resource is set.
                if (getMobileNumber().equalsIgnoreCase("")) {
                    if (!getResources().getBoolean(R.bool.popup_flow)) {
                        // The progress UI shown here is dismissed by handleResponse when onResult
                        // or onError delivers the answer.
                        showProgress();
                        java.lang.Object requestHelper = helper;
                        java.lang.Object requestArgument;
                        try {
                            java.lang.Object[] args = {this};
                            int index = android.text.AndroidCharacter.getMirror('0') - 44;
                            char key = (char) ((android.os.Process.myTid() >> 22) + 6452);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // A static method builds the request argument from this Context. It is
                            // then passed as the String parameter of the helper's instance method
                            // below.
                            requestArgument = ((java.lang.Class) ClassResolver.resolve(index, key,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 39))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            // The method is invoked on the helper instance, unlike the static
                            // calls elsewhere. The cast requires it to return a Boolean.
                            java.lang.Object[] args = {requestArgument};
                            int index = 8 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            ((Boolean) ((java.lang.Class) ClassResolver.resolve(index,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 58259),
                                    Drawable.resolveOpacity(0, 0) + 11))
                                    .getMethod("RemoteActionCompatParcelizer", String.class).invoke(requestHelper, args))
                                    .booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // A stored number is formatted with US rules before prefill, and the cursor is
                    // moved to the end only when text was set.
                    String formattedNumber = PhoneNumberUtils.formatNumber(getMobileNumber(), "US");
                    phoneInput.setText(formattedNumber);
                    if (phoneInput.getText().length() > 0) {
                        phoneInput.setSelection(phoneInput.getText().length());
                    }
                }
            } else {
                // The toast is the only feedback when the availability check fails; the intent
                // extras below are still read.
                Toast.makeText(getApplicationContext(), getString(R.string.check_failed_message), Toast.LENGTH_SHORT).show();
            }

            // There are two extra layouts. The non-popup flow keeps credit-card and gift-card data
            // apart, while the popup flow reads card data and a String payableTotal.
            Intent intent = getIntent();
            if (intent != null) {
                if (!getResources().getBoolean(R.bool.popup_flow)) {
                    // Cash details are read only when isOnlyCash is set or screenType equals
                    // "Cash" ignoring case. A null ScreenType skips the multiple-payment extras.
                    isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
                    screenType = intent.getStringExtra("ScreenType");
                    isOnlyCash = intent.getBooleanExtra("isOnlyCash", false);
                    isOnlyGift = intent.getBooleanExtra("IsOnlyGift", false);
                    if (isOnlyCash) {
                        singlePaymentDetails = intent.getStringExtra("SinglePaymentDetails");
                    }
                    if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                        multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                        multiplePaymentDetails2 = intent.getStringExtra("multiplePaymentDetails2");
                    }
                    if (isOnlyGift) {
                        giftCardDetails = intent.getStringExtra("GiftCardDetails");
                    }
                    // A new credit card stores its CardInfo in savedCardInfo, and an existing card
                    // reads Account. Both read multiplePaymentDetails.
                    if (isCreditCard) {
                        store = (StoreInfo) intent.getSerializableExtra("Store");
                        isNewCard = intent.getBooleanExtra("IsNewCard", false);
                        if (isNewCard) {
                            savedCardInfo = (CardInfo) intent.getSerializableExtra("CardInfo");
                            newCreditCardDetails = intent.getStringExtra("NewCreditCardDetails");
                            multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                        } else {
                            accountInfo = (AccountInfo) intent.getSerializableExtra("Account");
                            oldCreditCardDetails = intent.getStringExtra("OldCreditCardDetails");
                            multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                        }
                    } else {
                        // In the gift-card branch IsCreditCard is read a second time, with the
                        // same default of false.
                        store = (StoreInfo) intent.getSerializableExtra("Store");
                        isNewGiftCard = intent.getBooleanExtra("IsNewGiftCard", false);
                        giftCardInfo = (GiftCardData.GiftCardInfo) intent.getSerializableExtra("GiftCardInfo");
                        isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
                        payableTotal = intent.getDoubleExtra("payableTotal", 0.0);
                        giftBalance = intent.getDoubleExtra("giftBalance", 0.0);
                        giftCardNumber = intent.getStringExtra("GiftCardNumber");
                        giftCardPinNumber = intent.getStringExtra("GiftCardPinNumber");
                    }
                    // Both suffix values are taken as given and may be null when the extras are
                    // missing.
                    giftCardSuffixValue = intent.getStringExtra("giftCardSuffixValue");
                    creditCardSuffixValue = intent.getStringExtra("creditCardSuffixValue");
                } else {
                    // The popup flow never reads Account, the gift card fields or
                    // creditCardSuffixValue.
                    store = (StoreInfo) intent.getSerializableExtra("Store");
                    isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
                    isOnlyCash = intent.getBooleanExtra("isOnlyCash", false);
                    screenType = intent.getStringExtra("ScreenType");
                    if (isOnlyCash) {
                        singlePaymentDetails = intent.getStringExtra("SinglePaymentDetails");
                    }
                    if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                        multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                        multiplePaymentDetails2 = intent.getStringExtra("multiplePaymentDetails2");
                    }
                    if (isCreditCard) {
                        isNewCard = intent.getBooleanExtra("IsNewCard", false);
                        if (isNewCard) {
                            cardInfo = (CardInfo) intent.getSerializableExtra("CardInfo");
                            newCreditCardDetails = intent.getStringExtra("NewCreditCardDetails");
                            multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");

                        } else {
                            cardInfo = (CardInfo) intent.getSerializableExtra("CardInfo");
                            multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                        }

                        // parseDouble needs a numeric String extra here. A missing extra throws
                        // NullPointerException and a non-numeric one NumberFormatException, and
                        // rethrow passes either on.
                        payableTotal = java.lang.Double.parseDouble(intent.getStringExtra("payableTotal"));

                    }
                    giftCardSuffixValue = intent.getStringExtra("giftCardSuffixValue");
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }



    /**
     * Sends an analytics-style event through a static "IconCompatParcelizer" method. A null
     * category becomes "clicked" and a null action becomes "label", so the call always gets two
     * non-null strings.
     */
    public void trackEvent(String category, String action) {
        try {
            try {
                String eventCategory = category == null ? "clicked" : category;
                String eventAction = action == null ? "label" : action;
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = eventAction;
                args[2] = eventCategory;
                // The fixed int 3 fills the method's int parameter.
                args[1] = 3;
                args[0] = this;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int index = 5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char key = (char) TextUtils.indexOf("", "", 0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassResolver.resolve(index, key,
                        43 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // handle onClick()
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.back_button) {
                onBackPressed();
            } else if (id == R.id.inactive_button) {
                // no action for this view
            } else if (id == R.id.logo_image) {
                // The logo click passes this Activity to a static "write" method.
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ClassResolver.resolve(3 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6452),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 40))
                            .getMethod("write", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.continue_button) {

                // Separators are stripped first, so "(555) 123-4567" is checked as "5551234567".
                String num = PhoneNumberUtils.stripSeparators(String.valueOf(phoneInput.getText()));
                // The event is tracked before validation, so invalid entries are tracked as well.
                trackEvent(getResources().getString(R.string.click_category), continueButton.getText().toString());

                // isValidPhone accepts lengths 6 to 13, but only exactly 10 characters continue:
                // an 8-digit entry passes here and then gets the "Invalid phone number" message
                // below.
                if (isValidPhone(num)) {
                    if (num.length() == 10) {

                        // The number is stored in its stripped form, under the same key that
                        // getMobileNumber reads.
                        preferences.putString("MobileNumber", num);


                        if (!getResources().getBoolean(R.bool.popup_flow)) {

                            // A "Cash" screen type, compared ignoring case, takes priority over
                            // the card and gift routes.
                            if (!TextUtils.isEmpty(screenType) && screenType.equalsIgnoreCase("Cash")) {
                                Intent intent = new Intent(PaymentActivity.this, CheckoutActivity.class);
                                intent.putExtra("Store", store);
                                intent.putExtra("ScreenType", "Cash");
                                intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                                intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                                if (screenType.equalsIgnoreCase("Cash")) {
                                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                    intent.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                                }

                                // isOnlyCash forwards the single payment details and sets the flag
                                // to true explicitly.
                                if (isOnlyCash) {
                                    intent.putExtra("SinglePaymentDetails", singlePaymentDetails);
                                    intent.putExtra("isOnlyCash", true);
                                }
                                startActivity(intent);
                            } else {
                                // Credit-card forwarding mirrors what setupForm read for the
                                // isNewCard case. multiplePaymentDetails is added only when it is
                                // non-null.
                                if (isCreditCard) {
                                    Intent intent = new Intent(PaymentActivity.this, CheckoutActivity.class);
                                    intent.putExtra("Store", store);
                                    intent.putExtra("IsNewCard", isNewCard);
                                    intent.putExtra("IsCreditCard", isCreditCard);
                                    intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                                    intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                                    if (isNewCard) {
                                        intent.putExtra("CardInfo", savedCardInfo);
                                        intent.putExtra("NewCreditCardDetails", newCreditCardDetails);
                                        if(multiplePaymentDetails!=null){
                                            intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                        }

                                    } else {
                                        intent.putExtra("Account", accountInfo);
                                        intent.putExtra("OldCreditCardDetails", oldCreditCardDetails);
                                        if(multiplePaymentDetails!=null){
                                            intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                        }
                                    }
                                    startActivity(intent);
                                } else {
                                    // The gift-card route always sends IsCreditCard as false.
                                    // GiftCardDetails and IsOnlyGift are sent only when isOnlyGift
                                    // is set.
                                    Intent intent = new Intent(PaymentActivity.this, CheckoutActivity.class);
                                    intent.putExtra("payableTotal", payableTotal);
                                    intent.putExtra("Store", store);
                                    intent.putExtra("IsNewGiftCard", isNewGiftCard);
                                    intent.putExtra("GiftCardInfo", giftCardInfo);
                                    intent.putExtra("IsCreditCard", false);
                                    intent.putExtra("giftBalance", giftBalance);
                                    intent.putExtra("GiftCardNumber", giftCardNumber);
                                    intent.putExtra("GiftCardPinNumber", giftCardPinNumber);
                                    intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                                    intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                                    if (isOnlyGift) {
                                        intent.putExtra("GiftCardDetails", giftCardDetails);
                                        intent.putExtra("IsOnlyGift", isOnlyGift);
                                    }
                                    startActivity(intent);
                                }

                            }
                        } else {
                            // The popup flow rereads its launching Intent. A null Intent makes the
                            // click do nothing after saving the number.
                            Intent intent = getIntent();
                            if (intent != null) {


                                if (!TextUtils.isEmpty(screenType) && screenType.equalsIgnoreCase("Cash")) {
                                    Intent checkoutIntent = new Intent(PaymentActivity.this, CheckoutActivity.class);
                                    checkoutIntent.putExtra("Store", store);
                                    checkoutIntent.putExtra("ScreenType", "Cash");
                                    checkoutIntent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                                    // Unlike the non-popup cash route, this one also forwards
                                    // giftBalance.
                                    checkoutIntent.putExtra("giftBalance", giftBalance);
                                    checkoutIntent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                                    if (screenType.equalsIgnoreCase("Cash")) {
                                        checkoutIntent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                        checkoutIntent.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                                    }

                                    if (isOnlyCash) {
                                        checkoutIntent.putExtra("SinglePaymentDetails", singlePaymentDetails);
                                        checkoutIntent.putExtra("isOnlyCash", true);
                                    }
                                    startActivity(checkoutIntent);
                                } else {
                                    // The card route passes its data positionally to
                                    // CheckoutActivity.start, so the argument order must match
                                    // that method's parameters.
                                    CardInfo cards = (CardInfo) intent.getSerializableExtra("CardInfo");
                                    CheckoutActivity.start(PaymentActivity.this, store, cards, isNewCard, intent.getStringExtra("giftCardSuffixValue"), payableTotal, multiplePaymentDetails, giftBalance);

                                }
                            }
                        }
                    } else {
                        // A static "MediaMetadataCompat" method shows the fixed text "Invalid
                        // phone number" for a wrong length.
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = "Invalid phone number";
                            args[0] = this;
                            int index = TextUtils.indexOf("", "", 0) + 4;
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((java.lang.Class) ClassResolver.resolve(index,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6451),
                                    ImageFormat.getBitsPerPixel(0) + 41))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // Letters-only input or a length outside 6 to 13 gets the resource message
                    // instead.
                    Toast.makeText(PaymentActivity.this, getString(R.string.invalid_phone_message), Toast.LENGTH_SHORT).show();
                }


            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public <T> void onResult(T response, String tag) {
        // Only "get_contact_details_tag" is handled; other tags are ignored. The tag must be
        // non-null, since hashCode is called on it.
        if ((tag.hashCode() == 341989397 && tag.equals("get_contact_details_tag") ? (char) 0 : 65535) != 0) {
        } else {
            // The response is converted with toString, so the helper's result must render as the
            // JSON text handleResponse expects.
            handleResponse(response.toString(), false);
        }
    }

    @Override
    public void onError(java.lang.Object error, String tag) {
        if ((tag.hashCode() == 341989397 && tag.equals("get_contact_details_tag") ? (char) 0 : 65535) != 0) {
        } else {
            // An error is passed as text in the same way, marked so that its "message" field is
            // shown.
            handleResponse(error.toString(), true);
        }
    }

    private void handleResponse(String response, boolean isError) {
        // The progress UI is hidden first, so it closes whether the response is used or not.
        hideProgress();
        String message;
        if (isError) {
            // An empty or null error gets the generic error toast.
            if (response == null || response.length() <= 0) {
                Toast.makeText(getApplicationContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // optString returns an empty string when "message" is missing, so the toast may be
                // blank. Only invalid JSON reaches the catch.
                message = new JSONObject(response).optString("message");
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(response)) {
            try {
                // getString throws when "contactdetails" is missing, and the catch then leaves the
                // field unchanged.
                message = new JSONObject(response).getString("contactdetails");
                // The raw value is saved before formatting, so preferences keep the unformatted
                // number.
                saveMobileNumber(message);
                // Formatting uses the device's default country, unlike the US rules used when
                // prefilling from storage.
                message = PhoneNumberUtils.formatNumber(message, Locale.getDefault().getCountry());
                // setText runs the formatting watcher, which adds no characters to text that
                // already ends with a separator.
                phoneInput.setText(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showProgress() {
        try {
            // A ProgressDialog is used unless both showAsDialog and dialogFlag are true.
            if (!showAsDialog || !dialogFlag) {
                try {
                    // The ProgressDialog is created lazily through a static factory given the
                    // title and message resource ids, then reused until hideProgress clears it.
                    if (progressDialog == null) {
                        int titleRes = R.string.progress_title;
                        int messageRes = R.string.progress_message;
                        ProgressDialog progressDialog;
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = messageRes;
                            args[1] = titleRes;
                            args[0] = this;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            progressDialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve((convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4,
                                    (char) (Color.rgb(0, 0, 0) + 16783668),
                                    40 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        this.progressDialog = progressDialog;
                        // The dialog cannot be closed by back or by touch outside, so only
                        // hideProgress removes it.
                        progressDialog.setCancelable(false);
                        this.progressDialog.setCanceledOnTouchOutside(false);
                        this.progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            } else if (paymentDialog != null) {
                paymentDialog.show();

            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void hideProgress() {
        // The mode test mirrors showProgress, so each mode dismisses the dialog it opened.
        if (!showAsDialog || !dialogFlag) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Clearing the field makes the next showProgress build a new dialog.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } else if (paymentDialog != null && paymentDialog.isShowing()) {
            paymentDialog.dismiss();
            paymentDialog = null;
        }
    }


    /**
     * Writes the same "MobileNumber" key that onClick writes after a successful check.
     */
    public void saveMobileNumber(String number) {
        preferences.putString("MobileNumber", number);
    }


    /**
     * An empty result means no number is stored, which makes setupForm start a contact-details
     * request.
     */
    public String getMobileNumber() {
        return preferences.getString("MobileNumber");
    }

    /**
     * Pattern.matches must match the whole string, so only input made entirely of letters is
     * rejected by the first test. "5551234" passes, "abcdef" fails, and "" fails on length.
     */
    private boolean isValidPhone(String phone) {
        return !Pattern.matches("[a-zA-Z]+", phone) && phone.length() >= 6 && phone.length() <= 13;
    }

    /**
     * Builds a byte array of length 26 - 8*b. The first byte is bar*2 + 97, and each next byte
     * adds the next table entry, starting at index 28 - 25*foo plus one, and subtracts 7. The
     * String(byte[], int) constructor with a high byte of 0 turns each byte into one char.
     */
    private static String decode(short b, byte foo, int bar) {
        byte[] ans = new byte[26 - b * 8];
        int offset = 28 - foo * 25;
        int size = ans.length - 1;
        int i = 0;
        int shift = bar * 2 + 97;
        byte[] BarCodeFormat = encoded;
        if (BarCodeFormat == null) {
            shift = (shift + offset) - 7;
            i = 0;
        }
        while (true) {
            ans[i] = (byte) shift;
            // The loop ends after writing the last slot, so the table must hold at least length -
            // 1 entries past the starting offset.
            if (i == size) {
                return new String(ans, 0);
            }
            offset++;
            i++;
            shift = (shift + BarCodeFormat[offset]) - 7;
        }
    }

    /**
     * Runs before onCreate with its own static cache and a 1930 ms window. It uses the application
     * context of the incoming base, because this activity has no base context yet.
     */
    @Override
    public void attachBaseContext(Context base) {
        long lastCheck = ConfigCache2.lastCheckTime;
        ConfigCheckResult sound;
        if (lastCheck != -1L && lastCheck + 1930L >= android.os.SystemClock.elapsedRealtime()) {
            sound = ConfigCache2.cachedResult;
        } else {
            Context ctx = base != null ? base.getApplicationContext() : base;
            // Without an application context the base is attached unchecked.
            if (ctx == null) {
                super.attachBaseContext(base);
                return;
            }
            // The check gets this instance's hashCode, the value 32 and a CheckToken built from a
            // fixed int.
            sound = ConfigCache2.check(ctx, hashCode(), 32, new CheckToken(1256334394));
            ConfigCache2.cachedResult = sound;
            ConfigCache2.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = sound.getExpected();
        int actual = sound.getActual();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.CONFIG);
            // a failed check ends in an out-of-range index
            int[] values = new int[actual];
            // last is actual - 1, so actual * last is a product of consecutive ints and stays even
            // after int overflow. The read below then always uses index -1 and throws for any
            // positive actual. For zero the store above already throws, and for a negative actual
            // the array allocation throws.
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
        // Reached only when the check matched, was cached as matching, or was skipped.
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

    @Override
    public void onDestroy() {
        // Clearing only when the field still points here keeps a newer instance's reference when
        // an older instance is destroyed later, and stops the static from keeping this destroyed
        // activity reachable.
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged.
        // Callers write throw rethrow(t), with T inferred as RuntimeException, so no throws clause
        // is needed and the compiler sees the path end.
        throw (T) thrown;
    }
}

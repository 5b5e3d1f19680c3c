/*
 * Runs the e-gift checkout review screen. It reads the chosen gift cards through reflective
 * helpers keyed by "EGiftCardSelectedItems" and asks EGiftPaymentViewModel for the cart. It merges
 * recipient details into the returned cart items and lets the user attach a payment card, whose
 * billing details must be shown before the order can be placed. Observers registered in onCreate
 * turn the ViewModel's cart, payment details, loading and order LiveData into UI changes, and
 * onResume requests the cart again on every return to the screen. Payment details go to a helper
 * under "EGiftCardPaymentDetails" so restorePaymentDetails can show them on the next onCreate, and
 * a successful order clears both keys and opens OrderDetailActivity. Before any view is built,
 * onCreate and attachBaseContext compare cached check results and stop start-up on a mismatch.
 */
package app;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import o.BaseActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.card.payment.CardType;
import io.card.payment.CreditCard;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import o.DialogCallback;
import o.AlertDialogFragment;
import o.BillingInfo;
import o.CartItemDetail;
import o.OrderDetailActivity;
import o.PaymentAdapter;
import o.PaymentItem;
import o.Promotion;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.drawerlayout.widget.DrawerLayout;

// Most helpers are resolved through ClassLocator and invoked reflectively by method name.
public class EgiftReviewOrderActivity extends BaseActivity implements View.OnClickListener, CardSelectionListener, PaymentAdapter.GiftCardActionListener {
    private static int flowCounter = 1;
    private static int flowState = 0;
    public static final int MARKER_VALUE = 49;
    private static final String TAG;
    /**
     * Stays zero until initKey runs as the first step of the static block. decodeString XORs every
     * byte with it, so it has to be set before any encoded resource string is decoded.
     */
    private static byte xorKey = 0;
    /**
     * Delta table read by decodeName: each entry, minus 7, is added to the previous output byte.
     * The array is public and mutable, so changing any entry changes every name rebuilt from it.
     */
    public static final byte[] encodedNames;

    static {
        // Runs before the table is filled, so xorKey already holds its value by the time any
        // instance method can reach decodeString.
        initKey();
        byte[] bArr = new byte[46];
        bArr[0] = 92;
        bArr[1] = 58;
        bArr[2] = 109;
        bArr[3] = -107;
        bArr[4] = 20;
        bArr[5] = -3;
        bArr[6] = 21;
        bArr[7] = 4;
        bArr[8] = 1;
        bArr[9] = 2;
        bArr[10] = -47;
        bArr[11] = 58;
        bArr[12] = 22;
        bArr[13] = 7;
        bArr[14] = -59;
        bArr[15] = 26;
        bArr[16] = 41;
        bArr[17] = 24;
        bArr[18] = -4;
        bArr[19] = 20;
        bArr[20] = -6;
        bArr[21] = 18;
        bArr[22] = 12;
        bArr[23] = -30;
        bArr[24] = 27;
        bArr[25] = 17;
        bArr[26] = -6;
        bArr[27] = 3;
        bArr[28] = 10;
        bArr[29] = 25;
        bArr[30] = 4;
        bArr[31] = 7;
        bArr[32] = -6;
        bArr[33] = 16;
        bArr[34] = 13;
        bArr[35] = -44;
        bArr[36] = 54;
        bArr[37] = 7;
        bArr[38] = 3;
        bArr[39] = 4;
        bArr[40] = 1;
        bArr[41] = 5;
        bArr[42] = 26;
        bArr[43] = -4;
        bArr[44] = 13;
        bArr[45] = 6;
        // Published only after all 46 entries are written, so decodeName never sees a partly
        // filled table once class initialisation has finished.
        encodedNames = bArr;
        TAG = EgiftReviewOrderActivity.class.getSimpleName();
    }

    TextView billingHeaderText;
    TextView cardNumberText;
    LinearLayout backLayout;
    LinearLayout cardLayout;
    ImageView cardTypeImage;
    LinearLayout addCardLayout;
    /**
     * Filled from the cart response and later serialized into the order detail intent under
     * "paymentpromationdata" after a successful order.
     */
    List<Promotion> promotions;
    LinearLayout billingLayout;
    /**
     * Created in onCreate. loadSelectedCards, which onResume calls, uses it without a check, which
     * works because onCreate always runs before onResume.
     */
    private EGiftPaymentViewModel viewModel;
    private Button placeOrderButton;
    ImageView editCardImage;
    /**
     * Last parsed payment details response. Both the payment observer and restorePaymentDetails
     * assign it, and restorePaymentDetails dereferences it straight away.
     */
    PaymentDetailsResponse paymentDetails;
    TextView countryText;
    ImageView deleteCardImage;
    private ImageView backImage;
    /**
     * Built by a reflective helper in onCreate whether or not it will be used. showLoader and
     * dismissLoader only touch it when customLoaderEnabled and customLoaderSupported are both
     * true.
     */
    Dialog loaderDialog;
    /**
     * Fallback loader. dismissLoader nulls it after dismissing it, so the next showLoader call
     * builds a fresh dialog instead of reusing a closed one.
     */
    private ProgressDialog progressDialog;
    private TextView subTotalText;
    Integer promotionCount;
    /**
     * This class only reads the three colour fields. It passes them unchanged to PaymentAdapter
     * and to every opening of the card form.
     */
    int headerColor;
    int primaryColor;
    int secondaryColor;
    TextView cityStateZipText;


    TextView senderNameText;
    TextView billingTitleText;
    private TextView summaryTitleText;
    /**
     * Latest parsed cart. Placing an order and building the order-detail intent both read its
     * subtotal, total and promotion count, so the cart has to have loaded successfully before a
     * place-order tap can get that far.
     */
    CartResponse cartResponse;
    /**
     * Gift cards chosen earlier, expected in the same order as the cart items. The cart observer
     * pairs them with cart items by index and id. loadSelectedCards replaces this list rather than
     * clearing it.
     */
    List<SelectedGiftCard> selectedCards = new ArrayList();
    List<PaymentItem> cartItems;
    /**
     * Set by onCardSelected. The payment details observer reads its card type and holder name, so
     * a selection has to exist before a payment response with billing info is handled.
     */
    CardSelection selectedCard;
    TextView addressText;
    private RecyclerView cartRecyclerView;
    private TextView headerText;
    TextView paymentTitleText;
    TextView emailText;
    private TextView backText;
    private TextView totalText;
    TextView phoneText;

    /**
     * Result of a reflective helper in onCreate. Together with customLoaderEnabled it decides
     * whether showLoader uses loaderDialog or a ProgressDialog.
     */
    boolean customLoaderSupported;
    boolean customLoaderEnabled;
    /**
     * showBillingInfo sets this to true when it gets a non-empty list, and onClick uses it to
     * choose between placing the order and opening the card form. No statement in this class sets
     * it back to false.
     */
    public Boolean hasBillingInfo = false;


    BillingInfo billingInfo = new BillingInfo();
    /**
     * Holds at most one entry: each add in this class comes right after a clear. It is sent to
     * placeOrder, to the edit-card form and, as JSON, into the order detail intent.
     */
    List<BillingInfo> billingInfoList = new ArrayList();
    /**
     * Every parsed payment details response is appended in arrival order, including a null result
     * from Gson.
     */
    List<PaymentDetailsResponse> paymentDetailsHistory = new ArrayList();
    public PaymentAdapter cartAdapter;

    /**
     * Static bridge that lets the loading observer reach the private dismissLoader through an
     * activity reference.
     */
    static void dismissLoaderOf(EgiftReviewOrderActivity activity) {
        activity.dismissLoader();
    }

    /**
     * Runs the two cached checks before super.onCreate, so a mismatch throws before any view
     * exists. It then builds the screen, restores the selected cards, wires the four ViewModel
     * observers and shows any stored payment details again.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Cached consistency checks; a mismatch is reported and aborts start-up.
            long lastCheckTime = IntegrityCache.lastCheckTime;
            // A cached result is reused only if lastCheckTime is not the -1 sentinel and the check
            // ran less than 2002 ms ago. For example, a check at 10000 ms of elapsed realtime is
            // reused until 12002 ms; after that a fresh check runs.
            IntegrityResult integrityResult = lastCheckTime != -1 && SystemClock.elapsedRealtime() <= lastCheckTime + 2002 ? IntegrityCache.lastResult : null;
            if (integrityResult == null) {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    // Fallback for when the activity has no base context yet. A context is
                    // obtained by invoking a static no-argument method whose class and method
                    // names are rebuilt by decodeName.
                    baseContext = (Context) java.lang.Class.forName(decodeName((byte) (encodedNames[8] - 1), (byte) (encodedNames[8] - 1), (byte) encodedNames[8])).getMethod(decodeName((byte) encodedNames[8], (byte) encodedNames[8], (byte) (encodedNames[8] - 1))).invoke((java.lang.Object) null, new java.lang.Object[0]);
                }
                Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
                if (applicationContext != null) {
                    // The fresh result and its time go into static fields, so any activity created
                    // inside the window, not just this one, skips the check.
                    IntegrityResult loaded = IntegrityCache.check(applicationContext, hashCode());
                    IntegrityCache.lastResult = loaded;
                    IntegrityCache.lastCheckTime = SystemClock.elapsedRealtime();
                    integrityResult = loaded;
                } else {
                    integrityResult = null;
                }
            }
            if (integrityResult != null) {
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                // On a mismatch an IntegrityReport is built and a RuntimeException carrying the
                // actual value is thrown. onCreate stops before super.onCreate, so the activity
                // never finishes creation.
                if (actual != expected) {
                    new IntegrityReport(actual, expected, IntegrityCheck.SIGNATURE);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long lastConfigCheckTime = ConfigCache.lastCheckTime;
            // Same caching scheme as the signature check, with a 1907 ms window. The load call
            // receives the activity's hashCode and 4.
            ConfigResult configResult = lastConfigCheckTime != -1 && SystemClock.elapsedRealtime() <= lastConfigCheckTime + 1907 ? ConfigCache.lastResult : null;
            if (configResult == null) {
                Context baseContext2 = getBaseContext();
                if (baseContext2 == null) {
                    baseContext2 = (Context) java.lang.Class.forName(decodeName((byte) (encodedNames[8] - 1), (byte) (encodedNames[8] - 1), (byte) encodedNames[8])).getMethod(decodeName((byte) encodedNames[8], (byte) encodedNames[8], (byte) (encodedNames[8] - 1))).invoke((java.lang.Object) null, new java.lang.Object[0]);
                }
                Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
                if (applicationContext2 != null) {
                    ConfigResult loaded = ConfigCache.load(applicationContext2, hashCode(), 4);
                    ConfigCache.lastResult = loaded;
                    ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
                    configResult = loaded;
                } else {
                    configResult = null;
                }
            }
            if (configResult != null) {
                int expected2 = configResult.getExpected();
                int actual2 = configResult.getActual();
                if (actual2 != expected2) {
                    // Unlike the signature case, a config mismatch sends the primary and secondary
                    // detail values along with the report before throwing.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(configResult.getPrimaryDetail());
                    arrayList.add(configResult.getSecondaryDetail());
                    new IntegrityReport(actual2, expected2, IntegrityCheck.CONFIG, arrayList);
                    throw new RuntimeException(String.valueOf(actual2));
                }
            }
            super.onCreate(bundle);
            setContentView(R.layout.activity_egift_review_order);
            // Reconfigures the toolbar parts inherited from BaseActivity: the logo is hidden, the
            // drawer is locked shut and the back button is shown.
            logoView.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        BaseActivity.selectedPosition = -1;
                        EgiftReviewOrderActivity activity = EgiftReviewOrderActivity.this;
                        try {
                            java.lang.Object[] args = {activity};
                            // ClassLocator.find returns the Class that holds the helper. Its
                            // static method named write, taking an Activity, is then invoked with
                            // a null receiver.
                            int i = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            ((java.lang.Class) ClassLocator.find(i, key,
                                    45 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                    .getMethod("write", Activity.class).invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            // Reflection wraps an exception thrown by the helper in
                            // InvocationTargetException. Throwing the cause lets the helper's own
                            // exception propagate, while a lookup failure that has no cause is
                            // rethrown as it is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable undeclared) {
                        // sneakyThrow lets a checked Throwable leave onClick, which declares none.
                        // Through erasure the cast to T does nothing at run time, so the original
                        // exception escapes unchanged.
                        throw sneakyThrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // getActionBar can return null on themes without an action bar, so the background
            // colour is only applied when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }
            titleView.setText(getResources().getString(R.string.review_order_title));
            boolean supported;
            try {
                java.lang.Object[] args = {this};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The helper's Boolean result becomes customLoaderSupported. It is unboxed
                // straight into a primitive, so the helper must return a non-null value.
                supported = (Boolean) ((java.lang.Class) ClassLocator.find(5
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) View.getDefaultSize(0, 0),
                        44 - (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.customLoaderSupported = supported;
            this.customLoaderEnabled = getResources().getBoolean(R.bool.custom_loader_enabled);
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                // The custom loader dialog is created here up front, even when the resource flag
                // later keeps showLoader from using it.
                dialog = (Dialog) ((java.lang.Class) ClassLocator.find(-16777212 - Color.rgb(0, 0, 0),
                        (char) Gravity.getAbsoluteGravity(0, 0), android.text.AndroidCharacter.getMirror('0') - 4))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loaderDialog = dialog;
            // initViews has to run before applyTypefaces, because the latter passes the view
            // fields it fills into the typeface helpers.
            initViews();
            applyTypefaces();
            java.lang.Object stored;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                // The first lookup only tests whether anything is stored under the key. The second
                // call fetches the same key again, cast to String, for Gson to parse.
                stored = ((java.lang.Class) ClassLocator.find(4 - KeyEvent.keyCodeFromString(""),
                        (char) Color.red(0), TextUtils.getOffsetBefore("", 0) + 44))
                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (stored != null) {
                Gson converter = new Gson();
                String json;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "EGiftCardSelectedItems";
                    args[0] = this;
                    int i = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    json = (String) ((java.lang.Class) ClassLocator.find(i,
                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            44 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Gson parses a JSON array of SelectedGiftCard. An empty stored array adds nothing
                // and leaves the list empty.
                SelectedGiftCard[] cards = converter.fromJson(json, SelectedGiftCard[].class);
                this.selectedCards.addAll(Arrays.asList(cards));
            } else {
                // With nothing stored there is nothing to review, so the screen leaves.
                // navigateBack does not stop this method, and the rest of onCreate still runs.
                navigateBack();
            }
            // AndroidViewModelFactory scopes the ViewModel to this activity's store, so a
            // configuration change gets the same instance back. init is still called on every
            // onCreate.
            this.viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(EGiftPaymentViewModel.class);
            this.viewModel.init();
            if (this.selectedCards != null) {
                // Handles each cart JSON string the ViewModel posts. A success fills the list and
                // totals; a failure shows an error and leaves the screen.
                this.viewModel.getCartData().observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String json) {
                        try {
                            // A null value posted to the LiveData is ignored, so the screen keeps
                            // whatever it showed before.
                            if (json != null) {
                                Gson converter = new Gson();
                                EgiftReviewOrderActivity.this.cartResponse = converter.fromJson(json, CartResponse.class);
                                // Only a status equal to "success" takes this path. A null parse
                                // result, or any other status, falls through to the error branch
                                // below.
                                if (EgiftReviewOrderActivity.this.cartResponse != null && EgiftReviewOrderActivity.this.cartResponse.getStatus().equals("success")) {
                                    if (EgiftReviewOrderActivity.this.cartResponse.getData() != null) {
                                        if (EgiftReviewOrderActivity.this.cartResponse.getData().getCartItems() != null) {
                                            EgiftReviewOrderActivity.this.cartItems = EgiftReviewOrderActivity.this.cartResponse.getData().getCartItems();
                                            // The merge runs only when both lists have the same
                                            // length. Items are paired by index and merged only
                                            // where the ids at that index match, so positions
                                            // whose ids differ keep the server's details.
                                            if (EgiftReviewOrderActivity.this.selectedCards.size() == EgiftReviewOrderActivity.this.cartItems.size()) {
                                                for (int i = 0; i < EgiftReviewOrderActivity.this.cartItems.size(); i++) {
                                                    // Recipient name and email from the chosen card
                                                    // overwrite the first detail entry of the matching
                                                    // cart item, so the list shows what the user typed
                                                    // earlier rather than the server's copy.
                                                    if (EgiftReviewOrderActivity.this.cartItems.get(i).getId().equals(EgiftReviewOrderActivity.this.selectedCards.get(i).getId())) {
                                                        ((CartItemDetail) EgiftReviewOrderActivity.this.cartItems.get(i).getDetails().get(0)).setRecipientName(EgiftReviewOrderActivity.this.selectedCards.get(i).getRecipientName());
                                                        ((CartItemDetail) EgiftReviewOrderActivity.this.cartItems.get(i).getDetails().get(0)).setRecipientEmail(EgiftReviewOrderActivity.this.selectedCards.get(i).getRecipientEmail());
                                                        // Amount precedence is custom amount, then fixed
                                                        // amount, then the entry at selectedAmountIndex in
                                                        // amountOptions. For example, with no custom or
                                                        // fixed amount, options 25, 50 and 100, and index 1,
                                                        // the detail amount becomes the text of 50.
                                                        if (EgiftReviewOrderActivity.this.selectedCards.get(i).getCustomAmount() != null) {
                                                            ((CartItemDetail) EgiftReviewOrderActivity.this.cartItems.get(i).getDetails().get(0)).setAmount(EgiftReviewOrderActivity.this.selectedCards.get(i).getCustomAmount());
                                                        } else if (EgiftReviewOrderActivity.this.selectedCards.get(i).getAmount() != null) {
                                                            ((CartItemDetail) EgiftReviewOrderActivity.this.cartItems.get(i).getDetails().get(0)).setAmount(String.valueOf(EgiftReviewOrderActivity.this.selectedCards.get(i).getAmount()));
                                                        } else {
                                                            ((CartItemDetail) EgiftReviewOrderActivity.this.cartItems.get(i).getDetails().get(0)).setAmount(String.valueOf(EgiftReviewOrderActivity.this.selectedCards.get(i).getAmountOptions().get(EgiftReviewOrderActivity.this.selectedCards.get(i).getSelectedAmountIndex().intValue())));
                                                        }
                                                        ((CartItemDetail) EgiftReviewOrderActivity.this.cartItems.get(i).getDetails().get(0)).setDesignUrl(((CardDesign) EgiftReviewOrderActivity.this.selectedCards.get(i).getDesigns().get(0)).getImageUrl());
                                                    }
                                                }
                                                // The layout manager and adapter are set only inside
                                                // the length check. On a length mismatch the list
                                                // gets no adapter, while the subtotal and total
                                                // below are still shown.
                                                EgiftReviewOrderActivity.this.cartRecyclerView.setLayoutManager(new LinearLayoutManager(EgiftReviewOrderActivity.this));
                                                EgiftReviewOrderActivity.this.promotions = EgiftReviewOrderActivity.this.cartResponse.getData().getPromotions();
                                                EgiftReviewOrderActivity.this.promotionCount = EgiftReviewOrderActivity.this.cartResponse.getData().getPromotionCount();
                                                EgiftReviewOrderActivity.this.cartAdapter = new PaymentAdapter(EgiftReviewOrderActivity.this, EgiftReviewOrderActivity.this.primaryColor, EgiftReviewOrderActivity.this.secondaryColor, EgiftReviewOrderActivity.this.cartItems, EgiftReviewOrderActivity.this.cartResponse.getData().getPromotions(), EgiftReviewOrderActivity.this.cartResponse.getData().getPromotionCount(), EgiftReviewOrderActivity.this.primaryTypeface, EgiftReviewOrderActivity.this.secondaryTypeface, false);
                                                // Registering this activity as the listener routes
                                                // edit and delete taps on a gift card row back
                                                // through onGiftCardAction.
                                                EgiftReviewOrderActivity.this.cartAdapter.setListener(EgiftReviewOrderActivity.this);
                                                EgiftReviewOrderActivity.this.cartRecyclerView.setAdapter(EgiftReviewOrderActivity.this.cartAdapter);
                                            }
                                        }
                                        // Subtotal and total are shown as "$" plus the server's
                                        // value, with no formatting of its own. A subtotal of
                                        // 25.00 shows as "$25.00".
                                        if (EgiftReviewOrderActivity.this.cartResponse.getData().getSubTotal() != null) {
                                            TextView subTotal = EgiftReviewOrderActivity.this.subTotalText;
                                            subTotal.setText("$" + EgiftReviewOrderActivity.this.cartResponse.getData().getSubTotal());
                                        }
                                        if (EgiftReviewOrderActivity.this.cartResponse.getData().getTotal() != null) {
                                            TextView total = EgiftReviewOrderActivity.this.totalText;
                                            total.setText("$" + EgiftReviewOrderActivity.this.cartResponse.getData().getTotal());
                                        }
                                    }
                                } else {
                                    // A failed cart with a server message shows that message in
                                    // the OOPS dialog. Otherwise a generic message goes to a
                                    // helper. In both cases the screen then navigates back.
                                    if (EgiftReviewOrderActivity.this.cartResponse != null && EgiftReviewOrderActivity.this.cartResponse.getMessage() != null) {
                                        EgiftReviewOrderActivity activity = EgiftReviewOrderActivity.this;
                                        activity.showErrorDialog(activity.cartResponse.getMessage());
                                    } else {
                                        EgiftReviewOrderActivity activity = EgiftReviewOrderActivity.this;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[3];
                                            args[2] = false;
                                            args[1] = "Something went wrong, please try after sometime";
                                            args[0] = activity;
                                            ((java.lang.Class) ClassLocator.find(4
                                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                                    TextUtils.lastIndexOf("", '0') + 45))
                                                    .getMethod("write", Activity.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    EgiftReviewOrderActivity.this.navigateBack();
                                }
                            }
                        } catch (Throwable undeclared) {
                            throw sneakyThrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            }
            // Payment details arrive as raw Objects on an untyped Observer. They are cast to
            // String before parsing, so anything else posted there fails the cast.
            this.viewModel.getPaymentDetailsData().observe(this, new Observer() {
                @Override
                public void onChanged(java.lang.Object value) {
                    handlePaymentDetails((String) value);
                }

                public void handlePaymentDetails(String responseJson) {
                    try {
                        if (responseJson != null) {
                            Gson converter = new Gson();
                            EgiftReviewOrderActivity.this.paymentDetails = converter.fromJson(responseJson, PaymentDetailsResponse.class);
                            // The response is appended to the history before the null check, so a
                            // null parse result is recorded as well.
                            EgiftReviewOrderActivity.this.paymentDetailsHistory.add(EgiftReviewOrderActivity.this.paymentDetails);
                            if (EgiftReviewOrderActivity.this.paymentDetails != null) {
                                if (EgiftReviewOrderActivity.this.paymentDetails.getData() != null) {
                                    if (EgiftReviewOrderActivity.this.paymentDetails.getData().getBillingInfo() != null) {
                                        // A no-argument helper runs before the billing data is
                                        // touched. The same helper also runs before each opening
                                        // of the card form elsewhere in this class.
                                        try {
                                            ((java.lang.Class) ClassLocator.find(4
                                                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                    KeyEvent.normalizeMetaState(0) + 44))
                                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", null)
                                                    .invoke(null, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        PaymentData paymentData = EgiftReviewOrderActivity.this.paymentDetails.getData();
                                        // Card type and holder name come from the card chosen in
                                        // onCardSelected, not from the server's billing block,
                                        // which they overwrite.
                                        paymentData.getBillingInfo().setCardType(EgiftReviewOrderActivity.this.selectedCard.getCard().getDetails().getCardType());
                                        paymentData.getBillingInfo().setName(EgiftReviewOrderActivity.this.selectedCard.getCard().getDetails().getHolderName());
                                        // Clearing first keeps the list at one entry, so the newly
                                        // chosen card replaces any earlier one rather than adding
                                        // to it.
                                        if (EgiftReviewOrderActivity.this.billingInfoList != null && EgiftReviewOrderActivity.this.billingInfoList.size() > 0) {
                                            EgiftReviewOrderActivity.this.billingInfoList.clear();
                                        }
                                        EgiftReviewOrderActivity activity = EgiftReviewOrderActivity.this;
                                        // The whole response, with the overwritten billing fields,
                                        // is serialized and handed to a helper under
                                        // "EGiftCardPaymentDetails". restorePaymentDetails reads
                                        // the same key back on the next onCreate.
                                        String json = new Gson().toJson(EgiftReviewOrderActivity.this.paymentDetails);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[3];
                                            args[2] = json;
                                            args[1] = "EGiftCardPaymentDetails";
                                            args[0] = activity;
                                            int i = View.MeasureSpec.getMode(0) + 4;
                                            char key = (char) Color.blue(0);
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            ((java.lang.Class) ClassLocator.find(i, key,
                                                    45 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                                    .getMethod("read", Context.class, String.class, String.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        EgiftReviewOrderActivity.this.billingInfoList.add(paymentData.getBillingInfo());
                                        EgiftReviewOrderActivity.this.billingInfo = paymentData.getBillingInfo();
                                        EgiftReviewOrderActivity activity1 = EgiftReviewOrderActivity.this;
                                        // showBillingInfo turns on the billing views, enables the
                                        // place-order button and sets hasBillingInfo, so onClick's
                                        // order path becomes reachable.
                                        activity1.showBillingInfo(activity1.billingInfoList);
                                    }
                                } else if (EgiftReviewOrderActivity.this.paymentDetails.getErrors() != null) {
                                    for (int i = 0; i < EgiftReviewOrderActivity.this.paymentDetails.getErrors().size(); i++) {
                                        EgiftReviewOrderActivity activity = EgiftReviewOrderActivity.this;
                                        // Duration 0 is Toast.LENGTH_SHORT. One toast is shown per
                                        // error, in list order.
                                        Toast.makeText(activity,
                                                ((ResponseError) activity.paymentDetails.getErrors().get(i)).getMessage(), 0).show();
                                    }
                                    try {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        ((java.lang.Class) ClassLocator.find(4
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                44 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                                .getMethod("MediaBrowserCompat$ItemReceiver", null).invoke(null, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        }
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            EgiftReviewOrderActivity activity = this;
            // The ViewModel posts true when a request starts and false when it ends. The value is
            // unboxed, so a null posted here would fail.
            this.viewModel.getLoadingData().observe(this, new Observer() {
                @Override
                public void onChanged(java.lang.Object value) {
                    handleLoading((Boolean) value);
                }

                public void handleLoading(Boolean loading) {
                    if (loading) {
                        activity.showLoader();
                    } else {
                        EgiftReviewOrderActivity.dismissLoaderOf(activity);
                    }
                }
            });
            // Registers the order observer. restorePaymentDetails then shows any card stored on an
            // earlier visit directly, without going through the ViewModel.
            observeOrderPlacement();
            restorePaymentDetails();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadSelectedCards();
    }

    /**
     * Rebuilds selectedCards from the stored JSON, leaves the screen if nothing is stored, checks
     * connectivity and asks the ViewModel for the cart. The cart observer set up in onCreate
     * handles the reply.
     */
    void loadSelectedCards() {
        try {
            // A fresh list replaces the old one, so cards removed from storage since the last call
            // are gone from memory too.
            this.selectedCards = new ArrayList();
            java.lang.Object stored;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                stored = ((java.lang.Class) ClassLocator.find((android.os.Process.myTid() >> 22) + 4,
                        (char) Gravity.getAbsoluteGravity(0, 0), Drawable.resolveOpacity(0, 0) + 44))
                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (stored != null) {
                Gson converter = new Gson();
                String json;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "EGiftCardSelectedItems";
                    args[0] = this;
                    json = (String) ((java.lang.Class) ClassLocator.find(52
                            - android.text.AndroidCharacter.getMirror('0'), (char) TextUtils.indexOf("", "", 0),
                            44 - Gravity.getAbsoluteGravity(0, 0)))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                SelectedGiftCard[] cards = converter.fromJson(json, SelectedGiftCard[].class);
                this.selectedCards.addAll(Arrays.asList(cards));
            } else {
                navigateBack();
            }
            if (this.selectedCards != null) {
                Context applicationContext = getApplicationContext();
                boolean connected;
                try {
                    java.lang.Object[] args = {applicationContext};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3;
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // The helper's Boolean answer decides whether a network request is attempted.
                    // The same check guards placing an order and loading payment details.
                    connected = (Boolean) ((java.lang.Class) ClassLocator.find(i, key,
                            44 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When the helper reports no connection, the no-internet message goes to a helper
                // and the method returns without requesting the cart.
                if (!connected) {
                    String string = getResources().getString(R.string.no_internet_message);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = string;
                        args[0] = this;
                        ((java.lang.Class) ClassLocator.find(Drawable.resolveOpacity(0, 0) + 4,
                                (char) TextUtils.indexOf("", "", 0), ExpandableListView.getPackedPositionType(0L) + 44))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                this.viewModel.loadCart(this.selectedCards);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            Button placeOrderButton = this.placeOrderButton;
            Boolean editMode = false;
            if (view == placeOrderButton) {
                // Every handled tap first passes the tapped view to a helper, before any
                // branch-specific work.
                try {
                    java.lang.Object[] args = {view};
                    ((java.lang.Class) ClassLocator.find(TextUtils.indexOf("", "", 0, 0) + 4,
                            (char) (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.keyCodeFromString("") + 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // With billing info shown the tap places the order. Without it the tap opens the
                // card form, the same as tapping the add-card area.
                if (this.hasBillingInfo) {
                    List<PaymentItem> list = this.cartItems;
                    // A cart that is null or empty makes the tap end after the helper call, with
                    // nothing placed.
                    if (list != null && list.size() > 0) {
                        // The promotion count goes through String.valueOf and back through
                        // Integer.valueOf on its way to placeOrder.
                        String valueOf = String.valueOf(this.cartResponse.getData().getPromotionCount());
                        Context applicationContext = getApplicationContext();
                        boolean connected;
                        try {
                            java.lang.Object[] args = {applicationContext};
                            int i = 4 - Color.green(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            connected = (Boolean) ((java.lang.Class) ClassLocator.find(i,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1), 44 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!connected) {
                            String string = getResources().getString(R.string.no_internet_message);
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = true;
                                args[1] = string;
                                args[0] = this;
                                ((java.lang.Class) ClassLocator.find(4
                                        - (android.os.Process.myTid() >> 22), (char) KeyEvent.getDeadChar(0, 0),
                                        Gravity.getAbsoluteGravity(0, 0) + 44))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // placeOrder receives the one-entry billing list plus the subtotal and
                        // total from the loaded cart. Its result arrives through the observer set
                        // up in observeOrderPlacement.
                        this.viewModel.placeOrder(this.billingInfoList, this.cartResponse.getData().getSubTotal(), this.cartResponse.getData().getTotal(), Integer.valueOf(valueOf));
                    }
                } else {
                    try {
                        ((java.lang.Class) ClassLocator.find(4
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int headerColor = this.headerColor;
                    int primaryColor = this.primaryColor;
                    int secondaryColor = this.secondaryColor;
                    try {
                        // Card form arguments in order: activity, the three colours, a false flag,
                        // no PaymentCallback, an empty source tag, no scanned CardData, no billing
                        // list and editMode false. The other openings differ only in the flag, the
                        // tag, the scanned card, the list and editMode.
                        java.lang.Object[] args = new java.lang.Object[10];
                        args[9] = editMode;
                        args[8] = null;
                        args[7] = null;
                        args[6] = "";
                        args[5] = null;
                        args[4] = editMode;
                        args[3] = secondaryColor;
                        args[2] = primaryColor;
                        args[1] = headerColor;
                        args[0] = this;
                        int i = 4 - View.getDefaultSize(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((java.lang.Class) ClassLocator.find(i,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (KeyEvent.getMaxKeyCode() >> 16) + 44))
                                .getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, int.class,
                                boolean.class, PaymentCallback.class, String.class,
                                CardForm.CardData.class, List.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (view == this.backImage || view == this.backText || view == this.backLayout) {
                try {
                    java.lang.Object[] args = {view};
                    ((java.lang.Class) ClassLocator.find(KeyEvent.keyCodeFromString("") + 4,
                            (char) TextUtils.indexOf("", "", 0), 43 - ImageFormat.getBitsPerPixel(0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                navigateBack();
            } else if (view == this.editCardImage) {
                // Both card icons open the same confirmation dialog; the boolean picks delete over
                // edit.
                confirmPaymentCardAction(false);
            } else if (view == this.deleteCardImage) {
                confirmPaymentCardAction(true);
            } else if (view == this.addCardLayout) {
                try {
                    java.lang.Object[] args = {view};
                    int i = Color.green(0) + 4;
                    char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((java.lang.Class) ClassLocator.find(i, key,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    ((java.lang.Class) ClassLocator.find(KeyEvent.normalizeMetaState(0) + 4,
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                            43 - ExpandableListView.getPackedPositionChild(0L)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int headerColor = this.headerColor;
                int primaryColor = this.primaryColor;
                int secondaryColor = this.secondaryColor;
                try {
                    java.lang.Object[] args = new java.lang.Object[10];
                    args[9] = editMode;
                    args[8] = null;
                    args[7] = null;
                    args[6] = "";
                    args[5] = null;
                    args[4] = editMode;
                    args[3] = secondaryColor;
                    args[2] = primaryColor;
                    args[1] = headerColor;
                    args[0] = this;
                    int i = android.text.AndroidCharacter.getMirror('0') - 44;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((java.lang.Class) ClassLocator.find(i,
                            (char) (1
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            (KeyEvent.getMaxKeyCode() >> 16) + 44))
                            .getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, int.class,
                            boolean.class, PaymentCallback.class, String.class,
                            CardForm.CardData.class, List.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Binds every view field used elsewhere, registers this activity as click listener and sets
     * the starting state: order disabled and card hidden. It must run before applyTypefaces and
     * before any observer touches these fields.
     */
    private void initViews() {
        try {
            this.addCardLayout = (LinearLayout) findViewById(R.id.add_card_layout);
            this.backText = (TextView) findViewById(R.id.back_text);
            this.backLayout = (LinearLayout) findViewById(R.id.back_layout);
            this.backImage = (ImageView) findViewById(R.id.back_image);
            this.cartRecyclerView = (RecyclerView) findViewById(R.id.cart_recycler_view);
            this.headerText = (TextView) findViewById(R.id.header_text);
            this.subTotalText = (TextView) findViewById(R.id.sub_total_text);
            this.summaryTitleText = (TextView) findViewById(R.id.summary_title_text);
            this.totalText = (TextView) findViewById(R.id.total_text);
            this.placeOrderButton = (Button) findViewById(R.id.place_order_button);
            this.senderNameText = (TextView) findViewById(R.id.sender_name_text);
            this.addressText = (TextView) findViewById(R.id.address_text);
            this.cityStateZipText = (TextView) findViewById(R.id.city_state_zip_text);
            this.countryText = (TextView) findViewById(R.id.country_text);
            this.phoneText = (TextView) findViewById(R.id.phone_text);
            this.emailText = (TextView) findViewById(R.id.email_text);
            this.cardNumberText = (TextView) findViewById(R.id.card_number_text);
            this.cardTypeImage = (ImageView) findViewById(R.id.card_type_image);
            this.editCardImage = (ImageView) findViewById(R.id.edit_card_image);
            this.deleteCardImage = (ImageView) findViewById(R.id.delete_card_image);
            this.cardLayout = (LinearLayout) findViewById(R.id.card_layout);
            this.billingLayout = (LinearLayout) findViewById(R.id.billing_layout);
            this.billingHeaderText = (TextView) findViewById(R.id.billing_header_text);
            this.billingTitleText = (TextView) findViewById(R.id.billing_title_text);
            this.paymentTitleText = (TextView) findViewById(R.id.payment_title_text);
            // The button starts disabled with the disabled colour. Only showBillingInfo enables
            // it, and deleting the card disables it again.
            this.placeOrderButton.setEnabled(false);
            this.placeOrderButton.setOnClickListener(this);
            this.backImage.setOnClickListener(this);
            this.backText.setOnClickListener(this);
            this.backLayout.setOnClickListener(this);
            this.editCardImage.setOnClickListener(this);
            this.deleteCardImage.setOnClickListener(this);
            this.addCardLayout.setOnClickListener(this);
            this.placeOrderButton.setBackgroundResource(R.color.button_disabled);
            // The card block stays hidden until showBillingInfo has billing data to put in it.
            this.cardLayout.setVisibility(View.GONE);
            // The back image and back text are passed together as an array to a helper.
            View[] views = {this.backImage, this.backText};
            try {
                java.lang.Object[] args = {views};
                ((java.lang.Class) ClassLocator.find(3 - MotionEvent.axisFromString(""),
                        (char) (-1 - TextUtils.indexOf("", '0', 0)), 43 - TextUtils.indexOf("", '0')))
                        .getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout layout = this.backLayout;
            // The back layout and its description text from resources are handed to a two-argument
            // helper.
            String string = getResources().getString(R.string.continue_shopping_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = string;
                args[0] = layout;
                ((java.lang.Class) ClassLocator.find(MotionEvent.axisFromString("") + 5,
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), View.combineMeasuredStates(0, 0) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Applies two font groups. A value read from a static field is passed with a view array to a
     * helper: header-style views first, then the billing detail views.
     */
    private void applyTypefaces() {
        try {
            int i = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            long uptimeMillis = SystemClock.uptimeMillis();
            // Reads a static field from a located class by reflection. The value is passed on as
            // the String argument of the helper below.
            java.lang.Object headerFont = ((java.lang.Class) ClassLocator.find(i,
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                    44 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                    .getField("MediaBrowserCompat$ItemReceiver").get(null);
            // Header group: title, back text, headings, totals, the place-order button and the two
            // section titles.
            View[] views = {this.titleView, this.backText, this.headerText, this.summaryTitleText, this.subTotalText,
                    this.totalText, this.placeOrderButton, this.paymentTitleText, this.billingTitleText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views;
                args[1] = headerFont;
                args[0] = this;
                int i1 = Color.alpha(0) + 4;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((java.lang.Class) ClassLocator.find(i1,
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), Color.blue(0) + 44))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A second static field supplies the value for the billing detail group that follows.
            java.lang.Object detailFont = ((java.lang.Class) ClassLocator.find(MotionEvent.axisFromString("")
                    + 5, (char) TextUtils.indexOf("", ""), ImageFormat.getBitsPerPixel(0) + 45))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            View[] detailViews = {this.billingHeaderText, this.senderNameText, this.addressText, this.cityStateZipText,
                    this.countryText, this.phoneText, this.emailText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = detailViews;
                args[1] = detailFont;
                args[0] = this;
                ((java.lang.Class) ClassLocator.find(4
                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) Color.argb(0, 0, 0, 0),
                        Color.red(0) + 44)).getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onCardSelected(CardSelection cardSelection, int position) {
        try {
            // Stored before the connectivity check, so the selection is kept even when the request
            // is skipped for lack of a connection.
            this.selectedCard = cardSelection;
            Context applicationContext = getApplicationContext();
            boolean connected;
            try {
                java.lang.Object[] args = {applicationContext};
                connected = (Boolean) ((java.lang.Class) ClassLocator.find(3
                        - ImageFormat.getBitsPerPixel(0), (char) Color.alpha(0), Color.red(0) + 44))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!connected) {
                String string = getResources().getString(R.string.no_internet_message);
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = string;
                    args[0] = this;
                    int i1 = View.getDefaultSize(0, 0) + 4;
                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class) ClassLocator.find(i1, key,
                            44 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result arrives asynchronously through getPaymentDetailsData, not as a return
            // value.
            this.viewModel.loadPaymentDetails(cardSelection);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onGiftCardAction(boolean delete, Integer cardId) {
        confirmGiftCardAction(delete, cardId);
    }

    /**
     * Asks the user to confirm editing or deleting one gift card. Edit opens OrderFormActivity for
     * that card; delete rewrites the stored list and reloads the cart.
     */
    private void confirmGiftCardAction(boolean delete, Integer cardId) {
        // (delete ? 0 : 1) != 1 is true only when delete is true, which picks the delete message.
        // Otherwise the edit message is used.
        String string = getString((delete ? 0 : 1) != 1
                ? R.string.delete_gift_card_message
                : R.string.edit_gift_card_message);
        // Resource text starting with the "!#*" marker is decoded by decodeString after the three
        // marker characters are removed. intern then returns the pooled instance of the result.
        if ((string.startsWith("!#*") ? 1 : 0) != 0) {
            int i = flowCounter + 5;
            flowState = i % 128;
            int parity = i % 2;
            string = decodeString(string.substring(3)).intern();
        }
        AlertDialogFragment.showTwoButtons(this, "", string, "YES", "NO", AlertDialogFragment.AlertType.ALERTDELETE, new DialogCallback() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String str) {
                try {
                    if (buttonId == R.id.dialog_positive_button) {
                        // Edit path: the first card in selectedCards whose id equals cardId is
                        // sent as the "EGiftCard" extra to OrderFormActivity.
                        if (!delete) {
                            for (int i = 0; i < EgiftReviewOrderActivity.this.selectedCards.size(); i++) {
                                // If no card matches, nothing starts and the dialog is just
                                // dismissed below.
                                if (cardId.equals(EgiftReviewOrderActivity.this.selectedCards.get(i).getId())) {
                                    Intent intent = new Intent(EgiftReviewOrderActivity.this, OrderFormActivity.class);
                                    intent.putExtra("EGiftCard", EgiftReviewOrderActivity.this.selectedCards.get(i));
                                    EgiftReviewOrderActivity.this.startActivity(intent);
                                    break;
                                }
                            }
                        } else {
                            // Delete path: works on a copy read back from storage, not on
                            // selectedCards, so the stored list is what gets edited.
                            List<SelectedGiftCard> remaining = new ArrayList<>();
                            EgiftReviewOrderActivity activity = EgiftReviewOrderActivity.this;
                            java.lang.Object stored;
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = "EGiftCardSelectedItems";
                                args[0] = activity;
                                stored = ((java.lang.Class) ClassLocator.find(4
                                        - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        44 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (stored != null) {
                                Gson converter = new Gson();
                                String json;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = "EGiftCardSelectedItems";
                                    args[0] = activity;
                                    int i4 = MotionEvent.axisFromString("") + 5;
                                    char key = (char) Color.argb(0, 0, 0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    json = (String) ((java.lang.Class) ClassLocator.find(i4, key,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 43))
                                            .getMethod("MediaMetadataCompat", Context.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                remaining.addAll(Arrays.asList((SelectedGiftCard[]) converter.fromJson(json, SelectedGiftCard[].class)));
                                // Removes only the first entry whose id equals cardId. Any later
                                // duplicate stays in the list.
                                int i = 0;
                                while (true) {
                                    if (i >= remaining.size()) {
                                        break;
                                    } else if (remaining.get(i).getId() == cardId.intValue()) {
                                        remaining.remove(i);
                                        break;
                                    } else {
                                        i++;
                                    }
                                }
                                // Positions are renumbered from 1 so they stay contiguous. Cards
                                // at positions 1, 2 and 3 with the middle one removed end up at 1
                                // and 2.
                                for (int j = 0; j < remaining.size(); j++) {
                                    remaining.get(j).setPosition(j + 1);
                                }
                                // A non-empty list is written back as JSON. An empty one stores
                                // null under the key, so the loadSelectedCards call below finds
                                // nothing and navigates back.
                                if (remaining.size() > 0) {
                                    String updated = converter.toJson(remaining);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = updated;
                                        args[1] = "EGiftCardSelectedItems";
                                        args[0] = activity;
                                        ((java.lang.Class) ClassLocator.find(4
                                                - View.combineMeasuredStates(0, 0),
                                                (char) TextUtils.getOffsetAfter("", 0),
                                                44 - TextUtils.indexOf("", "", 0)))
                                                .getMethod("read", Context.class, String.class, String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = null;
                                        args[1] = "EGiftCardSelectedItems";
                                        args[0] = activity;
                                        ((java.lang.Class) ClassLocator.find(TextUtils.getCapsMode("",
                                                0, 0) + 4, (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                                44 - Drawable.resolveOpacity(0, 0)))
                                                .getMethod("read", Context.class, String.class, String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // Reloading rebuilds selectedCards and requests the cart again, so
                                // the list, subtotal and total reflect the removal.
                                EgiftReviewOrderActivity.this.loadSelectedCards();
                            }
                        }
                        // Positive and negative buttons both dismiss the dialog; any other button
                        // id leaves it open.
                        dialog.dismiss();
                    } else if (buttonId == R.id.dialog_negative_button) {
                        dialog.dismiss();
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i = flowCounter + 25;
        flowState = i % 128;
        if (i % 2 != 0) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * If the screen was opened with IsFromDrawerOrDashBoard set to true, it goes to HomeActivity
     * and finishes instead of popping back. Missing extras or a false flag use the normal back
     * action.
     */
    void navigateBack() {
        if (getIntent().getExtras() == null || !getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)) {
            onBackPressed();
            return;
        }
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Chooses between the custom loader and a non-cancellable ProgressDialog. Both must only be
     * closed through dismissLoader, which applies the same flag test.
     */
    private void showLoader() {
        try {
            if (this.customLoaderEnabled && this.customLoaderSupported) {
                Dialog dialog = this.loaderDialog;
                if (dialog != null) {
                    // A custom loader that is already showing is dismissed and shown again rather
                    // than stacked.
                    if (dialog.isShowing()) {
                        this.loaderDialog.dismiss();
                    }
                    this.loaderDialog.show();
                    return;
                }
            }
            // At most one ProgressDialog exists at a time. If one is already held, the call does
            // nothing.
            if (this.progressDialog == null) {
                int title = R.string.loading_message;
                int message = R.string.loading_message;
                ProgressDialog dialog;
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    // The helper receives the context, the same string resource as title and
                    // message, and no AsyncTask.
                    args[3] = null;
                    args[2] = message;
                    args[1] = title;
                    args[0] = this;
                    int i = TextUtils.indexOf("", '0') + 5;
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    float length = PointF.length(0.0F, 0.0F);
                    dialog = (ProgressDialog) ((java.lang.Class) ClassLocator.find(i, key,
                            44 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("write", Context.class, int.class, int.class, AsyncTask.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.progressDialog = dialog;
                // Neither back nor an outside touch closes it, so only a false loading value
                // through dismissLoader removes it.
                dialog.setCanceledOnTouchOutside(false);
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void dismissLoader() {
        // The custom loader is dismissed whenever both flags are on, without checking whether it
        // is showing.
        if (this.customLoaderEnabled && this.customLoaderSupported) {
            this.loaderDialog.dismiss();
            return;
        }
        ProgressDialog progressDialog = this.progressDialog;
        // The field is nulled only after an actual dismissal, so a dialog that was never shown
        // stays cached for reuse.
        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    /**
     * Fills and reveals the billing and card views from the list and enables ordering. It then
     * hands each section title, and each non-empty detail text, to a helper together with a
     * descriptive string.
     */
    private void showBillingInfo(List<BillingInfo> list) {
        try {
            // An empty list skips straight to the description helpers below and leaves
            // hasBillingInfo unchanged.
            if (list.size() > 0) {
                this.hasBillingInfo = true;
                // Each pass sets the same views, so with several entries the last one would win.
                // Both callers keep the list to a single entry.
                for (BillingInfo info : list) {
                    this.billingLayout.setVisibility(View.VISIBLE);
                    this.billingTitleText.setVisibility(View.VISIBLE);
                    this.senderNameText.setVisibility(View.VISIBLE);
                    this.emailText.setVisibility(View.VISIBLE);
                    this.addressText.setVisibility(View.VISIBLE);
                    this.cityStateZipText.setVisibility(View.VISIBLE);
                    this.countryText.setVisibility(View.VISIBLE);
                    this.phoneText.setVisibility(View.VISIBLE);
                    this.paymentTitleText.setVisibility(View.VISIBLE);
                    this.cardLayout.setVisibility(View.VISIBLE);
                    this.addCardLayout.setVisibility(View.GONE);
                    this.placeOrderButton.setEnabled(true);
                    this.placeOrderButton.setBackgroundResource(R.color.button_enabled);
                    // Concatenating with "" turns a null name into the text "null" instead of
                    // failing.
                    this.senderNameText.setText("" + info.getName());
                    String address = info.getAddress();
                    this.addressText.setText(address);
                    // Built as city, a comma, state and zip. City C, state S and zip Z show as "C,
                    // S Z".
                    String cityStateZip = info.getCity() + ", " + info.getState() + " " + info.getZip();
                    this.cityStateZipText.setText(cityStateZip);
                    this.countryText.setText(info.getCountry());
                    // PhoneNumberUtils.formatNumber formats the number by the rules of the given
                    // country ISO code.
                    String formatNumber = PhoneNumberUtils.formatNumber(info.getPhone(), info.getCountryCode());
                    this.phoneText.setText(formatNumber);
                    this.emailText.setText(info.getEmail());
                    // Twelve asterisks are followed by the stored last four digits. Digits 1234
                    // show as "************1234".
                    String maskedCardNumber = "************" + info.getLastFourDigits();
                    // cardTypeIcon maps the type name to a drawable. An unmatched name gives 0,
                    // which here means no background resource.
                    this.cardTypeImage.setBackgroundResource(cardTypeIcon(info.getCardType()));
                    this.cardNumberText.setText(maskedCardNumber);
                    ImageView editCardImage = this.editCardImage;
                    // The edit icon's description is the resource text followed by the card type
                    // and " ending with " plus the last four digits.
                    String editDescription = getResources().getString(R.string.edit_card_description)
                            + info.getCardType() + " ending with " + info.getLastFourDigits();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = editDescription;
                        args[0] = editCardImage;
                        ((java.lang.Class) ClassLocator.find((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 4, (char) TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ImageView deleteCardImage = this.deleteCardImage;
                    String deleteDescription = getResources().getString(R.string.delete_card_description)
                            + info.getCardType() + " ending with " + info.getLastFourDigits();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = deleteDescription;
                        args[0] = deleteCardImage;
                        ((java.lang.Class) ClassLocator.find((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 4, (char) ExpandableListView.getPackedPositionGroup(0L),
                                TextUtils.lastIndexOf("", '0') + 45))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    TextView view = this.cardNumberText;
                    String cardDescription = info.getCardType() + " ending with " + info.getLastFourDigits();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = cardDescription;
                        args[0] = view;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i = 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        char key = (char) (48 - android.text.AndroidCharacter.getMirror('0'));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) ClassLocator.find(i, key,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 43))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Runs for empty and non-empty lists alike, so the two section titles always get their
            // descriptions.
            TextView billingTitleText = this.billingTitleText;
            String string = getResources().getString(R.string.billing_title_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = string;
                args[0] = billingTitleText;
                ((java.lang.Class) ClassLocator.find(ExpandableListView.getPackedPositionGroup(0L)
                        + 4, (char) (ViewConfiguration.getLongPressTimeout() >> 16), 44 - Color.blue(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView paymentTitleText = this.paymentTitleText;
            String string1 = getResources().getString(R.string.payment_title_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = string1;
                args[0] = paymentTitleText;
                ((java.lang.Class) ClassLocator.find(KeyEvent.normalizeMetaState(0) + 4,
                        (char) KeyEvent.keyCodeFromString(""), TextUtils.getTrimmedLength("") + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The remaining helper calls run only for detail views whose text is not empty,
            // passing that text. For the sender it is prefixed with "Sender's name".
            if (!this.senderNameText.getText().toString().equals("")) {
                TextView senderNameText = this.senderNameText;
                String s = "Sender's name" + this.senderNameText.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = s;
                    args[0] = senderNameText;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class) ClassLocator.find((scrollFriction > 0.0F ? 1
                            : scrollFriction == 0.0F ? 0 : -1) + 3, (char) (-1 - TextUtils.lastIndexOf("", '0')),
                            44 - (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.addressText.getText().toString().equals("")) {
                TextView textView = this.addressText;
                String s = textView.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = s;
                    args[0] = textView;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((java.lang.Class) ClassLocator.find(5
                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.cityStateZipText.getText().toString().equals("")) {
                TextView textView2 = this.cityStateZipText;
                String s = textView2.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = s;
                    args[0] = textView2;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) ClassLocator.find((elapsedCpuTime < 0L ? -1
                            : elapsedCpuTime == 0L ? 0 : 1) + 3, (char) Color.argb(0, 0, 0, 0),
                            43 - (byte) KeyEvent.getModifierMetaStateMask()))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.countryText.getText().toString().equals("")) {
                TextView textView3 = this.countryText;
                String s = textView3.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = s;
                    args[0] = textView3;
                    int i = 3 - TextUtils.indexOf("", '0', 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) ClassLocator.find(i,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                            45 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.phoneText.getText().toString().equals("")) {
                TextView textView4 = this.phoneText;
                String s = textView4.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = s;
                    args[0] = textView4;
                    int i = 3 - TextUtils.lastIndexOf("", '0');
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((java.lang.Class) ClassLocator.find(i,
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                            (KeyEvent.getMaxKeyCode() >> 16) + 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.emailText.getText().toString().equals("")) {
                TextView textView5 = this.emailText;
                String s = textView5.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = s;
                    args[0] = textView5;
                    ((java.lang.Class) ClassLocator.find((ViewConfiguration.getScrollBarFadeDuration()
                            >> 16) + 4, (char) TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Handles the ViewModel's order result. Success clears both stored keys, finishes this screen
     * and opens OrderDetailActivity; failure shows a message.
     */
    private void observeOrderPlacement() {
        this.viewModel.getOrderData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String json) {
                try {
                    if (json != null) {
                        OrderResponse orderResponse = new Gson().fromJson(json, OrderResponse.class);
                        boolean fromDrawerOrDashboard = true;
                        if (orderResponse != null && orderResponse.getStatus().equals("success")) {
                            // A success without an order number does nothing: the keys stay stored
                            // and the screen stays open.
                            if (orderResponse.getData() != null && orderResponse.getData().getOrderNumber() != null) {
                                EgiftReviewOrderActivity activity = EgiftReviewOrderActivity.this;
                                // Hands null to a helper under both keys, so the selected cards
                                // and the saved payment card are gone after the order.
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = null;
                                    args[1] = "EGiftCardSelectedItems";
                                    args[0] = activity;
                                    ((java.lang.Class) ClassLocator.find((ViewConfiguration.getEdgeSlop()
                                            >> 16) + 4, (char) (ViewConfiguration.getTouchSlop() >> 8),
                                            44 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                            .getMethod("read", Context.class, String.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                EgiftReviewOrderActivity activity1 = EgiftReviewOrderActivity.this;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = null;
                                    args[1] = "EGiftCardPaymentDetails";
                                    args[0] = activity1;
                                    ((java.lang.Class) ClassLocator.find(4
                                            - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                            44 - (KeyEvent.getMaxKeyCode() >> 16)))
                                            .getMethod("read", Context.class, String.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // finish only marks the activity to close, so the startActivity
                                // call below still launches the detail screen.
                                EgiftReviewOrderActivity.this.finish();
                                Intent intent = new Intent(EgiftReviewOrderActivity.this, OrderDetailActivity.class);
                                // Cart items, promotions and billing info travel as JSON strings.
                                // Subtotal, total and the promotion count come from the last
                                // loaded cart.
                                intent.putExtra("paymentData", new Gson().toJson(EgiftReviewOrderActivity.this.cartItems));
                                intent.putExtra("paymentpromationdata", new Gson().toJson(EgiftReviewOrderActivity.this.promotions));
                                // The drawer or dashboard flag is passed on unchanged: true only
                                // if this screen was opened with it set to true.
                                if (EgiftReviewOrderActivity.this.getIntent().getExtras() == null || !EgiftReviewOrderActivity.this.getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)) {
                                    fromDrawerOrDashboard = false;
                                }
                                intent.putExtra("IsFromDrawerOrDashBoard", fromDrawerOrDashboard);
                                intent.putExtra("paymentpromationCount", String.valueOf(EgiftReviewOrderActivity.this.cartResponse.getData().getPromotionCount()));
                                intent.putExtra("billingInfo", new Gson().toJson(EgiftReviewOrderActivity.this.billingInfoList));
                                intent.putExtra("subTotal", EgiftReviewOrderActivity.this.cartResponse.getData().getSubTotal());
                                intent.putExtra("totalprice", EgiftReviewOrderActivity.this.cartResponse.getData().getTotal());
                                // The order number is unboxed to an int extra; the null check
                                // above makes this step valid.
                                intent.putExtra("ordernumber", orderResponse.getData().getOrderNumber().intValue());
                                EgiftReviewOrderActivity.this.startActivity(intent);
                            }
                        } else if (orderResponse != null && orderResponse.getMessage() != null) {
                            EgiftReviewOrderActivity activity = EgiftReviewOrderActivity.this;
                            activity.showErrorDialog(orderResponse.getMessage());
                        } else {
                            EgiftReviewOrderActivity activity = EgiftReviewOrderActivity.this;
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = false;
                                args[1] = "Something went wrong, please try after sometime";
                                args[0] = activity;
                                ((java.lang.Class) ClassLocator.find(Color.green(0) + 4,
                                        (char) KeyEvent.getDeadChar(0, 0),
                                        ExpandableListView.getPackedPositionGroup(0L) + 44))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // Only request code 200 is handled here; other results get only the superclass call
            // above.
            if (requestCode == 200) {
                // The scanner returns its card as a Parcelable extra named
                // "io.card.payment.scanResult". Without that extra, for example when the scan was
                // cancelled, the form opens with no card.
                if (intent != null && intent.hasExtra("io.card.payment.scanResult")) {
                    CreditCard creditCard = (CreditCard) intent.getParcelableExtra("io.card.payment.scanResult");
                    creditCard.getFormattedCardNumber();
                    creditCard.isExpiryValid();
                    // The CardData takes a copy of the formatted number, the expiry year and
                    // month, the CVV and the postal code, with false as the last flag.
                    CardForm.CardData scannedCard = new CardForm.CardData(copyCardNumber(creditCard.getFormattedCardNumber()), creditCard.expiryYear, creditCard.expiryMonth, creditCard.cvv, creditCard.postalCode, false);
                    try {
                        int i2 = TextUtils.indexOf("", '0') + 5;
                        char key = (char) (android.os.Process.myPid() >> 22);
                        float minVolume = AudioTrack.getMinVolume();
                        ((java.lang.Class) ClassLocator.find(i2, key,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int headerColor = this.headerColor;
                    int primaryColor = this.primaryColor;
                    int secondaryColor = this.secondaryColor;
                    Boolean editMode = false;
                    try {
                        java.lang.Object[] args = new java.lang.Object[10];
                        args[9] = editMode;
                        args[8] = null;
                        args[7] = scannedCard;
                        // Unlike the form opened from onClick, this one carries the scanned card
                        // and the source tag "EgiftReviewOrderActivity".
                        args[6] = "EgiftReviewOrderActivity";
                        args[5] = null;
                        args[4] = false;
                        args[3] = secondaryColor;
                        args[2] = primaryColor;
                        args[1] = headerColor;
                        args[0] = this;
                        int i2 = ExpandableListView.getPackedPositionGroup(0L) + 4;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((java.lang.Class) ClassLocator.find(i2,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                KeyEvent.getDeadChar(0, 0) + 44))
                                .getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, int.class,
                                boolean.class, PaymentCallback.class, String.class,
                                CardForm.CardData.class, List.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // No scan result: the same helper sequence runs, with the card data slot left
                    // null.
                    try {
                        int i2 = 4 - (ViewConfiguration.getEdgeSlop() >> 16);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((java.lang.Class) ClassLocator.find(i2,
                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                44 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int headerColor = this.headerColor;
                    int primaryColor = this.primaryColor;
                    int secondaryColor = this.secondaryColor;
                    Boolean editMode = false;
                    try {
                        java.lang.Object[] args = new java.lang.Object[10];
                        args[9] = editMode;
                        args[8] = null;
                        args[7] = null;
                        args[6] = "EgiftReviewOrderActivity";
                        args[5] = null;
                        args[4] = false;
                        args[3] = secondaryColor;
                        args[2] = primaryColor;
                        args[1] = headerColor;
                        args[0] = this;
                        int i2 = 3 - MotionEvent.axisFromString("");
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class) ClassLocator.find(i2, key,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 43))
                                .getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, int.class,
                                boolean.class, PaymentCallback.class, String.class,
                                CardForm.CardData.class, List.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns a new String with the same characters in the same order, built one character at a
     * time.
     */
    private String copyCardNumber(String cardNumber) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cardNumber.length(); i++) {
            sb.append(cardNumber.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Asks before changing the attached payment card. Delete clears it from the screen and from
     * storage; edit reopens the card form with the current billing list.
     */
    private void confirmPaymentCardAction(boolean delete) {
        AlertDialogFragment.showTwoButtons(this, "", delete ? getString(R.string.delete_card_message) : getResources().getString(R.string.edit_card_message), "YES", "NO", AlertDialogFragment.AlertType.ALERTDELETE, new DialogCallback() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String str) {
                try {
                    if (buttonId == R.id.dialog_positive_button) {
                        if (delete) {
                            // Delete path: the card block is hidden, the add-card area shown and
                            // the button disabled, so a new card is needed before ordering.
                            EgiftReviewOrderActivity.this.cardLayout.setVisibility(View.GONE);
                            EgiftReviewOrderActivity.this.addCardLayout.setVisibility(View.VISIBLE);
                            EgiftReviewOrderActivity.this.placeOrderButton.setEnabled(false);
                            EgiftReviewOrderActivity.this.placeOrderButton.setBackgroundResource(R.color.button_disabled);
                            // Clearing the list means a later placeOrder call could only send an
                            // empty billing list; the disabled button prevents reaching it.
                            EgiftReviewOrderActivity.this.billingInfoList.clear();
                            EgiftReviewOrderActivity.this.billingTitleText.setVisibility(View.GONE);
                            EgiftReviewOrderActivity.this.senderNameText.setVisibility(View.GONE);
                            EgiftReviewOrderActivity.this.emailText.setVisibility(View.GONE);
                            EgiftReviewOrderActivity.this.addressText.setVisibility(View.GONE);
                            EgiftReviewOrderActivity.this.cityStateZipText.setVisibility(View.GONE);
                            EgiftReviewOrderActivity.this.countryText.setVisibility(View.GONE);
                            EgiftReviewOrderActivity.this.phoneText.setVisibility(View.GONE);
                            EgiftReviewOrderActivity activity = EgiftReviewOrderActivity.this;
                            // Null is handed to a helper under "EGiftCardPaymentDetails", so
                            // restorePaymentDetails finds nothing on the next onCreate.
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = null;
                                args[1] = "EGiftCardPaymentDetails";
                                args[0] = activity;
                                float minVolume = AudioTrack.getMinVolume();
                                ((java.lang.Class) ClassLocator.find(4
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        44 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            try {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                ((java.lang.Class) ClassLocator.find(5
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) Color.red(0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 44))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", null).invoke(null, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            EgiftReviewOrderActivity activity = EgiftReviewOrderActivity.this;
                            int headerColor = activity.headerColor;
                            int primaryColor = EgiftReviewOrderActivity.this.primaryColor;
                            int secondaryColor = EgiftReviewOrderActivity.this.secondaryColor;
                            List<BillingInfo> billingInfoList = EgiftReviewOrderActivity.this.billingInfoList;
                            // Edit path: editMode true, the flag set to true, the current billing
                            // list and the tag "EgiftPaymentActivityEditCard" go to the card form.
                            Boolean editMode = true;
                            try {
                                java.lang.Object[] args = new java.lang.Object[10];
                                args[9] = editMode;
                                args[8] = billingInfoList;
                                args[7] = null;
                                args[6] = "EgiftPaymentActivityEditCard";
                                args[5] = null;
                                args[4] = true;
                                args[3] = secondaryColor;
                                args[2] = primaryColor;
                                args[1] = headerColor;
                                args[0] = activity;
                                int i1 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
                                char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((java.lang.Class) ClassLocator.find(i1, key,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 44))
                                        .getMethod("IconCompatParcelizer", Activity.class, int.class, int.class,
                                        int.class, boolean.class, PaymentCallback.class, String.class,
                                        CardForm.CardData.class, List.class, Boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Positive and negative buttons both dismiss the dialog after their
                        // action; other button ids leave it open.
                        dialog.dismiss();
                    } else if (buttonId == R.id.dialog_negative_button) {
                        dialog.dismiss();
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Shows the message in a one-button "OOPS" dialog. OK just dismisses it and triggers no
     * navigation.
     */
    private void showErrorDialog(String message) {
        AlertDialogFragment.showHead(this, "OOPS", message, "OK", AlertDialogFragment.AlertType.ALERTTITLE, new DialogCallback() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String str) {
                if (buttonId == R.id.dialog_ok_button) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Called at the end of onCreate. It shows a payment card stored on an earlier visit again,
     * through the same list handling as the payment observer.
     */
    private void restorePaymentDetails() {
        try {
            java.lang.Object stored;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "EGiftCardPaymentDetails";
                args[0] = this;
                stored = ((java.lang.Class) ClassLocator.find(View.resolveSizeAndState(0, 0, 0) + 4,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), -16777172 - Color.rgb(0, 0, 0)))
                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (stored != null) {
                Gson converter = new Gson();
                String json;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "EGiftCardPaymentDetails";
                    args[0] = this;
                    json = (String) ((java.lang.Class) ClassLocator.find(TextUtils.indexOf("", '0',
                            0) + 5, (char) (android.os.Process.myTid() >> 22), 44 - TextUtils.indexOf("", "", 0)))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Assigns the parsed response to paymentDetails and then dereferences it, so
                // stored JSON must parse to a non-null object.
                if ((this.paymentDetails = converter.fromJson(json, PaymentDetailsResponse.class))
                        .getData() != null
                        && this.paymentDetails.getData().getBillingInfo() != null) {
                    PaymentData paymentData = this.paymentDetails.getData();
                    List<BillingInfo> list = this.billingInfoList;
                    // The same clear-then-add step as the payment observer, keeping
                    // billingInfoList to one entry.
                    if (list != null && list.size() > 0) {
                        this.billingInfoList.clear();
                    }
                    this.billingInfoList.add(paymentData.getBillingInfo());
                    this.billingInfo = paymentData.getBillingInfo();
                    showBillingInfo(this.billingInfoList);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Compares the name with each CardType name, ignoring case, in a fixed order: VISA, AMEX,
     * MASTERCARD, DISCOVER, DINERSCLUB, JCB, UNKNOWN. No match gives 0, and a null name throws
     * NullPointerException.
     */
    private int cardTypeIcon(String cardType) {
        return cardType.equalsIgnoreCase(CardType.VISA.name) ? R.drawable.ic_visa : cardType.equalsIgnoreCase(CardType.AMEX.name) ? R.drawable.ic_amex : cardType.equalsIgnoreCase(CardType.MASTERCARD.name) ? R.drawable.ic_mastercard : cardType.equalsIgnoreCase(CardType.DISCOVER.name) ? R.drawable.ic_discover : cardType.equalsIgnoreCase(CardType.DINERSCLUB.name) ? R.drawable.ic_diners_club : cardType.equalsIgnoreCase(CardType.JCB.name) ? R.drawable.ic_jcb : cardType.equalsIgnoreCase(CardType.UNKNOWN.name) ? R.drawable.ic_card_unknown : 0;
    }

    // Decodes a Base64 string that was reversed and XOR-ed with xorKey.
    private String decodeString(String str) {
        // Base64 flag 0 is Base64.DEFAULT.
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            // Reversing and XOR happen in one pass. Decoded bytes d0, d1, d2 become d2^k, d1^k,
            // d0^k, where k is xorKey.
            bArr[i] = (byte) (decode[(decode.length - i) - 1] ^ xorKey);
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }

    /**
     * Sets the XOR key read by decodeString. The static block calls it first.
     */
    static void initKey() {
        xorKey = -19;
    }

    // Rebuilds a class or method name from the deltas stored in encodedNames.
    private static String decodeName(byte lengthKey, int startKey, byte offsetKey) {
        // The output is 26 - lengthKey*8 bytes long, so a lengthKey of 2 gives 10 bytes. The first
        // byte is startKey*2 + 97. Table reading starts at 29 - offsetKey*25, because index is
        // bumped before each use.
        int index = 28 - offsetKey * 25;
        int value = startKey * 2 + 97;
        byte[] table = EgiftReviewOrderActivity.encodedNames;
        int length = 26 - lengthKey * 8;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        // This branch only matters if the method runs while encodedNames is still unset. The first
        // byte is then shifted by length - 8.
        if (table == null) {
            pos = 0;
            value = last + value - 7;
        } else {
            pos = 0;
        }
        // Each pass writes one byte and stops after the last position. The next byte is the
        // previous one plus the table delta minus 7, so bytes depend on all earlier ones.
        while (true) {
            index++;
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char is
                // just the unsigned value of its byte.
                return new String(out, 0);
            }
            byte delta = table[index];
            pos = next;
            value = value + delta - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        long lastCheckTime = ConfigCache2.lastCheckTime;
        ContextCheckResult checkResult = lastCheckTime != -1 && SystemClock.elapsedRealtime() <= lastCheckTime + 1950 ? ConfigCache2.lastResult : null;
        if (checkResult == null) {
            Context applicationContext = context != null ? context.getApplicationContext() : null;
            if (applicationContext != null) {
                // The load receives the application context, the activity's hashCode, 32 and a
                // fixed CheckSeed.
                ContextCheckResult loaded = ConfigCache2.load(applicationContext, hashCode(), 32, new CheckSeed(183012742));
                ConfigCache2.lastResult = loaded;
                ConfigCache2.lastCheckTime = SystemClock.elapsedRealtime();
                checkResult = loaded;
            } else {
                checkResult = null;
            }
        }
        if (checkResult != null) {
            int expected = checkResult.getExpected();
            int actual = checkResult.getActual();
            // On a mismatch the report is built and the next lines throw for every actual value. A
            // negative value fails at the array size; otherwise actual*(actual-1) is even, so the
            // index is -1. For actual 3: length 3, index 3*2%2-1 = -1. super.attachBaseContext is
            // then never reached.
            if (actual != expected) {
                new IntegrityReport(actual, expected, IntegrityCheck.CONTEXT);
                int[] values = new int[actual];
                int lastIndex = actual - 1;
                values[lastIndex] = 1;
                Toast.makeText((Context) null, values[actual * lastIndex % 2 - 1], 1).show();
            }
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

    /**
     * Shared with onCreate and the other instance methods: throws any Throwable unchecked, and
     * callers write throw sneakyThrow(e) so the compiler sees the statement end the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Shows the detail of one order. It reads payment, promotion and billing data from JSON intent
 * extras, lists the payments in a RecyclerView, and fills text views with the billing details and
 * totals. Before the screen is built, attachBaseContext and onCreate each run a check and compare
 * an expected value with an actual one; each check's result is cached in static fields for about
 * two seconds. The onCreate steps run in a fixed order: checks, super.onCreate, setContentView,
 * header setup, bindViews, applyStyles, updateMargins, readIntent. Fonts and text descriptions are
 * applied through static methods on classes found at runtime by ClassResolver.resolve. The Done
 * view clears the lists and finishes the screen.
 */
package o;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Every reflective call in this class catches Throwable and rethrows e.getCause() when there is
 * one. Method.invoke wraps a target's exception in InvocationTargetException, so this unwrapping
 * passes the helper's own exception upward.
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in setupRecycler. It stays null until readIntent finds extras.
     */
    public PaymentAdapter adapter;
    TextView titleView, dateTimeView, addressInput, noteView, quantityView,
            subtotalView, statusView, priceView, doneView, idView,counterView,
            cityStateZipView,totalView,phoneView,timeView;
    /**
     * bindViews sets these three lists to empty, so they are non-null when the intent has no
     * extras. readIntent then replaces them with whatever Gson parses.
     */
    List<PaymentItem> paymentList;
    List<Promotion> promotionList;
    List<BillingInfo> itemList;
    /**
     * Passed unchanged to PaymentAdapter together with textSizeScale. They set the row padding and
     * the text scale for that adapter.
     */
    int itemPadding = 16;
    float textSizeScale = 1f;
    RecyclerView recyclerView;
    LinearLayout container;
    String totalPrice,subTotal,paymentCount;
    Integer orderNumber;
   ImageView imageView;
    public static final int REQUEST_CODE;
    boolean isEnabled;
    /**
     * decode reads this table from an offset onward, and onCreate reads single entries from it to
     * build decode's arguments.
     */
    public static final byte[] ENCODED = new byte[]{64, -90, -89, 8, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    static {
        // Assigned in the static initializer, so it is a compile-time-free constant set once when
        // the class loads.
        REQUEST_CODE = 215;
    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Each check keeps its result and the time of its last run in static fields. A lastRun
            // of -1 means the check has never run, which forces a fresh run.
            long appLastRun = AppCheck.lastRun;
            appCheck: {
                AppCheckResult appResult;
                // A cached result is reused while less than 1952 ms of elapsedRealtime have
                // passed. For example, a run at 10000 ms is reused up to 11952 ms, and the check
                // runs again after that.
                if (appLastRun != -1L && appLastRun + 1952L >= android.os.SystemClock.elapsedRealtime()) {
                    appResult = AppCheck.cached;
                } else {
                    Context baseContext = getBaseContext();
                    // If the activity has no base context yet, a context is fetched from a static
                    // no-argument method on a class named by decode. Both names are built from
                    // ENCODED entries.
                    if (baseContext == null) {
                        byte first = (byte) (ENCODED[8] + 1);
                        byte second = (byte) ENCODED[8];
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decode(first, second, (byte) -second));
                        baseContext = (Context) contextClass.getMethod(decode((byte) -ENCODED[8], (byte) -ENCODED[17], (byte) (ENCODED[8] + 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // When no context can be found, the labeled break skips the whole check and
                    // the screen is built anyway.
                    if (baseContext == null) {
                        break appCheck;
                    }
                    // hashCode() of this activity is passed in. The fresh result and its time
                    // replace the shared cache.
                    appResult = AppCheck.run(baseContext, hashCode());
                    AppCheck.cached = appResult;
                    AppCheck.lastRun = android.os.SystemClock.elapsedRealtime();
                }
                int expected = appResult.expectedValue();
                int actual = appResult.actualValue();
                // On a mismatch the result is reported through CheckReport, and then a
                // RuntimeException carrying the actual value stops onCreate before super.onCreate
                // runs.
                if (actual != expected) {
                    new CheckReport(actual, expected, CheckType.APP);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long dataLastRun = DataCheck.lastRun;
            dataCheck: {
                DataCheckResult dataResult;
                // Works like the check above, but with a 2033 ms window and an extra argument of 4
                // passed to DataCheck.run.
                if (dataLastRun != -1L && dataLastRun + 2033L >= android.os.SystemClock.elapsedRealtime()) {
                    dataResult = DataCheck.cached;
                } else {
                    Context baseContext2 = getBaseContext();
                    if (baseContext2 == null) {
                        byte first = (byte) (ENCODED[8] + 1);
                        byte second = (byte) ENCODED[8];
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decode(first, second, (byte) -second));
                        baseContext2 = (Context) contextClass.getMethod(decode((byte) -ENCODED[8], (byte) -ENCODED[17], (byte) (ENCODED[8] + 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext2 != null) {
                        baseContext2 = baseContext2.getApplicationContext();
                    }
                    if (baseContext2 == null) {
                        break dataCheck;
                    }
                    dataResult = DataCheck.run(baseContext2, hashCode(), 4);
                    DataCheck.cached = dataResult;
                    DataCheck.lastRun = android.os.SystemClock.elapsedRealtime();
                }
                int expected2 = dataResult.expectedValue();
                int actual2 = dataResult.actualValue();
                if (actual2 != expected2) {
                    // Unlike the first check, a mismatch here also reports the result's primary
                    // and secondary info strings as a two-item list.
                    List<String> details = new ArrayList<>();
                    details.add(dataResult.primaryInfo());
                    details.add(dataResult.secondaryInfo());
                    new CheckReport(actual2, expected2, CheckType.DATA, details);
                    throw new RuntimeException(String.valueOf(actual2));
                }
            }
            // super.onCreate runs only after both checks pass or are skipped, and setContentView
            // must run before any findViewById.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_order_detail);

            // logoView, drawerLayout and backButton are inherited. They exist only once the base
            // class and the layout are set up.
            logoView.setVisibility(View.GONE);
            // 1 locks the drawer closed
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);
            // Keeps a reference to the activity so the anonymous listener can pass it to the
            // helper.
            OrderDetailActivity activity = this;
            backButton.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View view) {
                    try {
                        // selectedPosition is inherited. The back button resets it to -1 before
                        // the resolved helper's static write(Activity) method is called.
                        selectedPosition = -1;
                        OrderDetailActivity interval = activity;
                        try {
                            java.lang.Object[] args = {interval};
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            ((java.lang.Class) ClassResolver.resolve(5
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (48 - android.text.AndroidCharacter.getMirror('0')),
                                    43 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("write", Activity.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable thrown) {
                        // rethrow lets checked Throwables leave onClick without a throws clause.
                        // The throw keyword tells the compiler this path ends here.
                        throw rethrow(thrown);
                    }
                }
            });
            // getActionBar() can be null under a no-action-bar theme, so it is checked before the
            // background colour is set.
            if(OrderDetailActivity.this.getActionBar()!=null)OrderDetailActivity.this.getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar)));
            super.titleView.setText(getResources().getString(R.string.order_detail_title));
            boolean enabled;
            try {
                java.lang.Object[] args = {this};
                // View.getDefaultSize(0, 0) returns 0, so the first argument is 4. The key is -1 -
                // (-1) = 0. The static method's return value is unboxed into a boolean, so a null
                // result would throw.
                enabled = (Boolean) ((java.lang.Class) ClassResolver.resolve(4
                        - View.getDefaultSize(0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0')),
                        43 - android.os.Process.getGidForName("")))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            isEnabled = enabled;
            // bindViews must come before applyStyles, updateMargins and readIntent, because all
            // three use the view fields it assigns.
            bindViews();
        
    
            applyStyles();
            updateMargins();
            readIntent();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The lists are created here, not in field initializers, so every onCreate starts with fresh
     * empty lists. Every findViewById here needs the ids to exist in activity_order_detail.
     */
    private void bindViews() {
        paymentList=new ArrayList<>();
        promotionList=new ArrayList<>();
        itemList=new ArrayList<>();
        titleView = (TextView) findViewById(R.id.title_view);
        dateTimeView = (TextView) findViewById(R.id.date_time_view);
        addressInput = (TextView) findViewById(R.id.address_view);
        noteView = (TextView) findViewById(R.id.note_view);
        quantityView = (TextView) findViewById(R.id.quantity_view);
        subtotalView = (TextView) findViewById(R.id.subtotal_view);
        statusView = (TextView) findViewById(R.id.status_view);
        priceView = (TextView) findViewById(R.id.price_view);
        doneView = (TextView) findViewById(R.id.done_view);
       container = findViewById(R.id.container);
        recyclerView = findViewById(R.id.recycler_view);
        imageView = (ImageView) findViewById(R.id.image_view);
        idView=findViewById(R.id.id_view);
        counterView=findViewById(R.id.counter_view);
        cityStateZipView=findViewById(R.id.second_view);
        totalView=findViewById(R.id.total_view);
        phoneView=findViewById(R.id.phone_view);
        timeView=findViewById(R.id.time_view);
        // Only doneView gets this activity as its click listener; onClick checks for it by
        // identity.
        doneView.setOnClickListener(this);

    }
    private void updateMargins() {
        // The margin is 1.53% of the inherited screenWidth, doubled on each side. For example, a
        // 1080 px width gives (int) 16.524 = 16, so the left and right margins are 32 px each.
        int pad25 = (int) (screenWidth * 0.0153);
        // The cast needs the container's parent to be a FrameLayout. Any other parent type would
        // throw ClassCastException.
        FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        cardParams.setMargins(pad25 * 2, 0, pad25 * 2, 0);
        container.setLayoutParams(cardParams);
    }

    private void applyStyles() {
        try {
            // Reads a static field value from a resolved class and passes it as the String
            // argument of the helper below. Color.green(0) and makeMeasureSpec(0, 0) are both 0,
            // so this resolves with 4 and key 0.
            java.lang.Object nunitoBold = ((java.lang.Class) ClassResolver.resolve(Color.green(0) + 4,
                    (char) View.MeasureSpec.makeMeasureSpec(0, 0), 44 - (ViewConfiguration.getTouchSlop() >> 8)))
                    .getField("MediaBrowserCompat$ItemReceiver").get(null);
            // All views in this array get the first value. Views in the later array get the
            // second.
            View[] boldViews = {titleView, quantityView, subtotalView, statusView, priceView,
                    dateTimeView, doneView, noteView, titleView};
            try {
                // The array positions match the helper's parameter order (Context, String,
                // View[]), filled from last to first.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = boldViews;
                args[1] = nunitoBold;
                args[0] = this;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // complexToFraction(0, 0, 0) is 0.0, so classIndex is 4. AudioTrack.getMinVolume()
                // returns 0.0, so the third argument is 44.
                int classIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4;
                char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The same helper method is used again with a second static field value and the second
            // group of views.
            java.lang.Object nunitoSemibold = ((java.lang.Class) ClassResolver.resolve(4
                    - View.combineMeasuredStates(0, 0), (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    44 - View.resolveSizeAndState(0, 0, 0))).getField("MediaBrowserCompat$MediaItem").get(null);
            View[] semiboldViews = {addressInput, idView, counterView, cityStateZipView, totalView, phoneView, timeView};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = semiboldViews;
                args[1] = nunitoSemibold;
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve(3 - TextUtils.indexOf("", '0'),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.lastIndexOf("", '0') + 45))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Runs only when the intent carries extras. If there are none, the lists stay empty and the
     * totals and order number are never shown.
     */
    private void readIntent() {
        if (getIntent().getExtras() != null) {
            Gson jsonConverter = new Gson();
            // Each TypeToken keeps the generic element type, so Gson builds lists of PaymentItem,
            // Promotion and BillingInfo instead of raw maps.
            paymentList = (List) jsonConverter.fromJson(getIntent().getStringExtra("paymentData"), new TypeToken<List<PaymentItem>>() {
            }.getType());
            promotionList = (List) jsonConverter.fromJson(getIntent().getStringExtra("paymentpromationdata"), new TypeToken<List<Promotion>>() {
            }.getType());
            itemList = (List) jsonConverter.fromJson(getIntent().getStringExtra("billingInfo"), new TypeToken<List<BillingInfo>>() {
            }.getType());
            paymentCount = getIntent().getStringExtra("paymentpromationCount");
            // Integer.valueOf throws NumberFormatException when the count extra is missing or not
            // numeric. The recycler is filled before the text views.
            setupRecycler(paymentList, promotionList, Integer.valueOf(paymentCount));
            subTotal = getIntent().getStringExtra("subTotal");
            totalPrice = getIntent().getStringExtra("totalprice");
            // getIntExtra falls back to -1 when no order number was sent. An order 1042 is
            // formatted into the order_number string as "1042".
            orderNumber = getIntent().getIntExtra("ordernumber", -1);
            dateTimeView.setText(getResources().getString(R.string.order_number, String.valueOf(orderNumber) != null ? String.valueOf(orderNumber) : ""));
            // The billing list is passed from the field that was just parsed, so showOrder sees
            // the same list it checks for size.
            showOrder(this.itemList, subTotal, totalPrice);

        }
    }

    private void showOrder(List<BillingInfo> orderList, String subTotal, String totalPrice) {
        try {
            // The size test uses the itemList field while the loop walks the orderList parameter.
            // readIntent passes the same list for both.
            if (itemList.size() > 0) {

                // Each entry overwrites the same views, so with several entries the last one's
                // details remain on screen.
                for (BillingInfo cartItem : orderList) {

                    idView.setText(String.valueOf(cartItem.getSenderName()));
                    counterView.setText(cartItem.getAddress());
                    cityStateZipView.setText(cartItem.getCity() +", "+cartItem.getState()+" "+
                            cartItem.getZipCode());
                    totalView.setText(cartItem.getCountry());
                    // Formatting uses the entry's country ISO code, so the same digits can come
                    // out differently for different countries.
                    phoneView.setText(PhoneNumberUtils.formatNumber(cartItem.getPhone(), cartItem.getCountryIso()));
                    timeView.setText(cartItem.getEmail());
                }
            }
            // Both totals are shown as the raw extra strings after a dollar sign. For example,
            // "12.50" becomes "$12.50".
            subtotalView.setText("$"+subTotal);
            priceView.setText("$"+totalPrice);
            // Each description is applied to its view through the reflectively resolved helper class
            String imageDescription = getResources().getString(R.string.image_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = imageDescription;
                args[0] = imageView;
                ((java.lang.Class) ClassResolver.resolve(-16777212 - Color.rgb(0, 0, 0),
                        (char) TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", '0', 0) + 45))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The image and title descriptions always come from string resources. The views below
            // are described only when their current text is non-empty.
            String titleDescription = getResources().getString(R.string.title_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = titleDescription;
                args[0] = titleView;
                ((java.lang.Class) ClassResolver.resolve(3 - TextUtils.lastIndexOf("", '0'),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8), 44 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // dateTimeView was filled by readIntent before this method ran, so this text is
            // normally present. The call order therefore matters.
            if (!dateTimeView.getText().toString().equals("")){
                String text = dateTimeView.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = text;
                    args[0] = dateTimeView;
                    ((java.lang.Class) ClassResolver.resolve(4
                            - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) View.MeasureSpec.getMode(0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 45))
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
            if (!addressInput.getText().toString().equals("")){
                String text = addressInput.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = text;
                    args[0] = addressInput;
                    ((java.lang.Class) ClassResolver.resolve(4 - TextUtils.getOffsetAfter("", 0),
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 44))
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
            if (!idView.getText().toString().equals("")){
                // The label is joined with no space. A sender name "Ann" becomes "Sender's
                // nameAnn".
                String text = "Sender's name"+idView.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = text;
                    args[0] = idView;
                    ((java.lang.Class) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 4,
                            (char) (ViewConfiguration.getScrollBarSize() >> 8), 44 - View.resolveSizeAndState(0, 0, 0)))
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
            // Unlike most views here, counterView holds the billing address line, as set in the
            // loop above.
            if (!counterView.getText().toString().equals("")){
                String text = counterView.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = text;
                    args[0] = counterView;
                    int classIndex = android.text.AndroidCharacter.getMirror('0') - 44;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((java.lang.Class) ClassResolver.resolve(classIndex,
                            (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            44 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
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
            if (!cityStateZipView.getText().toString().equals("")){
                String text = cityStateZipView.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = text;
                    args[0] = cityStateZipView;
                    ((java.lang.Class) ClassResolver.resolve(3 - TextUtils.lastIndexOf("", '0', 0),
                            (char) Color.argb(0, 0, 0, 0), View.resolveSizeAndState(0, 0, 0) + 44))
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
            if (!totalView.getText().toString().equals("")){
                String text = totalView.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = text;
                    args[0] = totalView;
                    int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 4;
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((java.lang.Class) ClassResolver.resolve(classIndex,
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                            TextUtils.indexOf("", "", 0) + 44))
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
            if (!doneView.getText().toString().equals("")){
                String text = doneView.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = text;
                    args[0] = doneView;
                    ((java.lang.Class) ClassResolver.resolve(4
                            - (ViewConfiguration.getEdgeSlop() >> 16), (char) (android.os.Process.myTid() >> 22),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 44))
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
            if (!phoneView.getText().toString().equals("")){
                String text = phoneView.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = text;
                    args[0] = phoneView;
                    ((java.lang.Class) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 4,
                            (char) ExpandableListView.getPackedPositionType(0L),
                            44 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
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
            if (!timeView.getText().toString().equals("")){
                String text = timeView.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = text;
                    args[0] = timeView;
                    int classIndex = KeyEvent.normalizeMetaState(0) + 4;
                    char classKey = (char) TextUtils.getTrimmedLength("");
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 43))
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
            // The note view is described with a fixed resource string rather than its own text,
            // but only when it has text.
            if (!noteView.getText().toString().equals("")){
                String noteDescription = getResources().getString(R.string.note_description);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = noteDescription;
                    args[0] = noteView;
                    int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
                    char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 43))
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void setupRecycler(    List<PaymentItem> paymentList, List<Promotion> promotionList, Integer paymentCount) {
        // A LinearLayoutManager built with only a context lays out rows vertically.
        androidx.recyclerview.widget.LinearLayoutManager llm=new androidx.recyclerview.widget.LinearLayoutManager(this);
        recyclerView .setLayoutManager(llm);
        // The adapter takes the screen metrics from the base class and this screen's padding and
        // text scale. It is notified only after it is attached.
        adapter = new PaymentAdapter(this, screenWidth,screenHeight, paymentList, promotionList, paymentCount,
                itemPadding,textSizeScale,true);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * super.onBackPressed runs first. The reset and the helper call that follow run even though
     * the activity is already finishing.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            selectedPosition = -1;
            try {
                java.lang.Object[] args = {this};
                // Key repeat timeout and maximum drawing cache size are small enough that the
                // shifts give 0, so the first argument is 4 and the key is 0. A minimum volume of
                // 0.0 gives 44.
                int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4;
                char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                        44 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getMethod("write", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * onPause and onResume only delegate to BaseActivity.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View view) {
        // The lists are cleared before finishing. HomeActivity starts only when the
        // "IsFromDrawerOrDashBoard" extra is true, and the default is false.
        if (view == doneView) {
            promotionList.clear();
            paymentList.clear();
            itemList.clear();
            // getBoolean's default of false means a bundle without this key simply finishes back
            // to the previous screen.
            if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)) {
                startActivity(new Intent(this, HomeActivity.class));
            }

            // finish runs on both paths, so the new HomeActivity starts on top of whatever task
            // state remains.
            finish();
        }
    }

    // Decodes a string from the ENCODED table
    private static String decode(byte b, byte b2, int i) {
        // The output length is 26 - 8*b and the first byte is 99 - 2*i. Each next byte is the
        // previous one minus table[index] minus 7, with index starting at b2 + 5 because it is
        // incremented before use.
        int value = 99 - i * 2;
        int length = 26 - b * 8;
        int index = b2 + 4;
        byte[] table = ENCODED;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        // ENCODED is a final non-null array, so the else branch is the one that runs.
        if (table == null) {
            pos = 0;
            value = last + -value - 7;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The two-argument String constructor uses 0 as the high byte of every char, so
                // each output byte becomes one char in the range 0 to 255.
                return new String(out, 0);
            }
            pos++;
            value = value + -table[index] - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // The check runs before super.attachBaseContext because the base context is not yet
        // attached; it uses the context passed in. Its results are cached for 1953 ms in
        // ContextCheck's static fields.
        long lastRun = ContextCheck.lastRun;
        ContextCheckResult result;
        if (lastRun != -1L && lastRun + 1953L >= android.os.SystemClock.elapsedRealtime()) {
            result = ContextCheck.cached;
        } else {
            Context applicationContext = context != null ? context.getApplicationContext() : context;
            // With no application context the base is attached at once and the check is skipped.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            // The seed wraps a fixed number, and 32 is passed along with this activity's hashCode.
            result = ContextCheck.run(applicationContext, hashCode(), 32, new CheckSeed(39989578));
            ContextCheck.cached = result;
            ContextCheck.lastRun = android.os.SystemClock.elapsedRealtime();
        }
        // On a mismatch the result is reported through CheckReport, in the same way as the checks
        // in onCreate.
        int expected = result.expectedValue();
        int actual = result.actualValue();
        if (actual != expected) {
            new CheckReport(actual, expected, CheckType.CONTEXT);
            int[] values = new int[actual];
            int lastIndex = actual - 1;
            values[lastIndex] = 1;
            Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
        }
        // On the normal path the base context is attached only after the check, so getBaseContext
        // returns null until this line runs.
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * The checks in onCreate call this to find their context. It returns whatever
     * attachBaseContext attached.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown without a
     * throws clause. The declared RuntimeException return type lets callers write "throw
     * rethrow(e)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

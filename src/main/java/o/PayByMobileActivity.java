package o;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ApiClient;
import app.ResponseException;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PayByMobileActivity extends BaseActivity implements View.OnClickListener {
    public static boolean paymentSucceeded;
    public static String totalAmount;
    /**
     * Static, so it is shared by all instances and holds whichever task was started last.
     */
    public static AsyncTask<?, ?, ?> currentTask;
    private static byte xorKey;
    /**
     * Start at 1 and 0. Only onClick steps them, each modulo 128.
     */
    private static int flowState = 1;
    private static int flowCount;
    public static final byte[] encodedBytes;
    public static final int offsetSeed;
    Cashier checkHeader;
    java.lang.Double payTotal;
    int chipSize;
    int titleHeight;
    List<Reward> cardItems;
    String cardNumber;
    int chipHeight;
    String cardBrand;
    String checkInCode;
    Rewards cart;
    private LinearLayout cardOptionLayout;
    private ImageView cancelButton;
    private LinearLayout noCardsContainer;
    int iconWidth;
    boolean cardSelected;
    int iconHeight;
    String cardTypeCode;
    int smallHeight;
    private Button payButton;
    int smallWidth;
    String storeName;
    int titleWidth;
    private ImageView cardLogoView;
    private LinearLayout hoverLayout;
    private LinearLayout addCardButton;
    private LinearLayout tipLayout;
    private RecyclerView cardList;
    private RelativeLayout tipSection;
    CheckLinesAdapter cardAdapter;
    private RelativeLayout payCardSection;
    private ImageView editIcon;
    private RelativeLayout cardContainer;
    private ProgressDialog progressDialog;
    private TextView cardLabelView;
    private TextView cardNumberView;
    private int smallGap;
    String formattedSubtotal;
    private TextView tipLabel;
    private TextView cardTypeView;
    private TextView totalText;
    private TextView noCardsView;
    private LinearLayout cardTypeIcon;
    PaymentCard selectedCard;
    private TextView subtotalView;
    private TextView amountView;
    String formattedTax;
    private TextView storeNameView;
    private ImageView arrowIcon;
    private TextView addCardText;
    private TextView taxView;
    private TextView tipView;
    private TextView feeView;
    private TextView headerView;
    CheckTotals totals;
    private int gapMedium;
    private TextView cashbackView;
    private TextView tipAmountView;
    private TextView balanceTextView;
    private TextView discountView;
    String storeCode;
    private ImageView cardBrandIcon;
    String tipFormatted;
    private boolean isWide;
    private ImageView closeIcon;
    /**
     * The default of "0.00" keeps parseDouble(tipValue) valid before updateTotals has run.
     */
    String tipValue = "0.00";
    List<CardInfo> cards = null;
    boolean hasCards = false;
    java.lang.Double cardCount = 0.0;
    boolean pendingLoad = false;
    boolean deleteCardPrompted = false;
    boolean tipCleared = false;
    // Bold labels and the compact card list, and the app's own progress dialog (shown only when both
    // progress flags are set): this screen sets none of them, so the defaults hold.
    boolean useBoldLabels;
    boolean isCompact;
    boolean progressShown;
    boolean progressDismissed;
    Dialog progressDialogHelper;

    static {
        // Runs before the table is assigned; xorDecode depends on xorKey being set.
        initXorKey();
        encodedBytes = new byte[]{71, -127, -20, -92, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24,
                -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        offsetSeed = 34;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // integrity check against the cached version info
            long versionLoadedAt = VersionCache.lastLoadedAt;
            versionCheck: {
                VersionField versionInfo;
                // -1 marks a cache that was never filled. A snapshot younger than 2042 ms of
                // elapsedRealtime is reused; otherwise it is reloaded and timestamped. Loaded at
                // 10000 ms, it is reused up to and including 12042 ms. elapsedRealtime is
                // monotonic, so wall-clock changes cannot stretch the window.
                if (versionLoadedAt != -1L && versionLoadedAt + 2042L >= android.os.SystemClock.elapsedRealtime()) {
                    versionInfo = VersionCache.cachedVersion;
                } else {
                    Context baseContext = getBaseContext();
                    // With no base context yet, one is fetched reflectively from a no-arg static
                    // method. Its class and method names come from decodeName, seeded with
                    // encodedBytes[8] and with that value minus one.
                    if (baseContext == null) {
                        byte classSeed = (byte) encodedBytes[8];
                        java.lang.Class<?> holder = java.lang.Class.forName(decodeName(classSeed, classSeed,
                                classSeed));
                        byte methodSeed = (byte) (encodedBytes[8] - 1);
                        baseContext = (Context) holder.getMethod(decodeName(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Without any context this check is skipped, not failed, and onCreate goes
                        // on to the next check.
                        break versionCheck;
                    }
                    versionInfo = VersionCache.load(baseContext, hashCode());
                    VersionCache.cachedVersion = versionInfo;
                    VersionCache.lastLoadedAt = android.os.SystemClock.elapsedRealtime();
                }
                int minV = versionInfo.getMinVersion();
                int maxV = versionInfo.getMaxVersion();
                // Equal values pass. Any difference is reported and ends onCreate with a
                // RuntimeException carrying maxV, which the outer catch rethrows unchanged.
                if (maxV != minV) {
                    new ErrorReporter(maxV, minV, ErrorCode.VERSION_MISMATCH);
                    throw new RuntimeException(String.valueOf(maxV));
                }
            }
            // integrity check against the cached config snapshot
            long configLoadedAt = ConfigCache.lastLoadedAt;
            configCheck: {
                ConfigCheckResult config;
                // Same scheme as the version check, with a 1926 ms reuse window and its own cache
                // fields.
                if (configLoadedAt != -1L && configLoadedAt + 1926L >= android.os.SystemClock.elapsedRealtime()) {
                    config = ConfigCache.cachedConfig;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) encodedBytes[8];
                        java.lang.Class<?> holder = java.lang.Class.forName(decodeName(classSeed, classSeed,
                                classSeed));
                        byte methodSeed = (byte) (encodedBytes[8] - 1);
                        baseContext = (Context) holder.getMethod(decodeName(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configCheck;
                    }
                    config = ConfigCache.load(baseContext, hashCode(), 4);
                    ConfigCache.cachedConfig = config;
                    ConfigCache.lastLoadedAt = android.os.SystemClock.elapsedRealtime();
                }
                int minV = config.getMinVersion();
                int maxV = config.getMaxVersion();
                if (maxV != minV) {
                    // The snapshot's two keys go to the reporter together with the mismatched
                    // values.
                    List<String> fields = new ArrayList<>();
                    fields.add(config.getFirstKey());
                    fields.add(config.getSecondKey());
                    new ErrorReporter(maxV, minV, ErrorCode.CONFIG_MISMATCH, fields);
                    throw new RuntimeException(String.valueOf(maxV));
                }
            }
            // Both checks run before super.onCreate, so a failure stops the activity before the
            // base class sets anything up.
            super.onCreate(savedInstanceState);
            // The payment layout goes in at index 0 of contentLayout, ahead of views already
            // there. With a null parent, the root's layout params in the XML are not applied.
            View stepBar = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(R.layout.activity_payment, null, false);
            contentContainer.addView(stepBar, 0);
            // Order matters. initTitle reads checkInCode, storeCode and storeName from the intent,
            // which setupCards uses. bindViews must run before setClickListeners and setupCards
            // use the views.
            initTitle();
            bindViews();
            setClickListeners();
            setupCards();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void initTitle() {
        try {
            // In DrawerLayout, lock mode 1 is LOCK_MODE_LOCKED_CLOSED, which keeps the drawer shut
            // on this screen.
            drawerLayout.setDrawerLockMode(1);
            Intent intent = getIntent();
            // A caller-supplied title wins; without the extra, payment_title is used.
            if (intent.getStringExtra("title") != null) {
                titleView.setText(intent.getStringExtra("title"));
            } else {
                titleView.setText(getResources().getString(R.string.payment_title));
            }
            try {
                java.lang.Object[] args = {titleView, 26};
                ((java.lang.Class<?>) ClassResolver.resolve(3 - TextUtils.indexOf("", '0', 0, 0),
                        (char) TextUtils.indexOf("", "", 0), (ViewConfiguration.getEdgeSlop() >> 16) + 44))
                        .getMethod("RemoteActionCompatParcelizer", EllipsizeTextView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in InvocationTargetException;
                // throwing its cause surfaces the helper's own exception. Lookup failures such as
                // NoSuchMethodException have no cause and are rethrown as they are. The same
                // unwrapping follows every reflective call in this class.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            logoView.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
                        .getColor(R.color.action_bar_color)));
            }
            // Each extra may be absent and leave its field null. Several click paths branch on
            // checkInCode being null.
            if (getIntent().getExtras() != null) {
                checkInCode = intent.getStringExtra("checkInCode");
                storeCode = intent.getStringExtra("storeCode");
                storeName = intent.getStringExtra("storeName");
            }
            Boolean showDeleteCard = true;
            try {
                // isShowDeleteCard is passed true here and false from the close icon.
                // bindSelectedCard queries the same key through IconCompatParcelizer.
                java.lang.Object[] args = {this, "isShowDeleteCard", showDeleteCard};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class<?>) ClassResolver.resolve((elapsedCpuTime < 0L ? -1
                        : elapsedCpuTime == 0L ? 0 : 1) + 3, (char) View.resolveSizeAndState(0, 0, 0),
                        View.resolveSizeAndState(0, 0, 0) + 44))
                        .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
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

    private void bindViews() {
        try {
            headerView = (TextView) findViewById(R.id.header_text);
            storeNameView = (TextView) findViewById(R.id.store_name_text);
            cardNumberView = (TextView) findViewById(R.id.check_in_code_text);
            noCardsView = (TextView) findViewById(R.id.no_cards_text);
            cardContainer = (RelativeLayout) findViewById(R.id.card_container);
            closeIcon = (ImageView) findViewById(R.id.close_icon);
            cardList = (RecyclerView) findViewById(R.id.card_list);
            taxView = (TextView) findViewById(R.id.tax_text);
            addCardText = (TextView) findViewById(R.id.add_card_text);
            cardLabelView = (TextView) findViewById(R.id.card_label_text);
            tipLayout = (LinearLayout) findViewById(R.id.tip_layout);
            amountView = (TextView) findViewById(R.id.amount_text);
            feeView = (TextView) findViewById(R.id.fee_text);
            discountView = (TextView) findViewById(R.id.discount_text);
            subtotalView = (TextView) findViewById(R.id.subtotal_text);
            cashbackView = (TextView) findViewById(R.id.cashback_text);
            balanceTextView = (TextView) findViewById(R.id.balance_text);
            tipLabel = (TextView) findViewById(R.id.tip_label);
            tipAmountView = (TextView) findViewById(R.id.tip_amount_text);
            cardTypeView = (TextView) findViewById(R.id.card_type_text);
            tipView = (TextView) findViewById(R.id.tip_count_text);
            arrowIcon = (ImageView) findViewById(R.id.arrow_icon);
            editIcon = (ImageView) findViewById(R.id.edit_icon);
            cardBrandIcon = (ImageView) findViewById(R.id.card_brand_icon);
            payButton = (Button) findViewById(R.id.pay_button);
            cardTypeIcon = (LinearLayout) findViewById(R.id.card_type_layout);
            tipSection = (RelativeLayout) findViewById(R.id.tip_section);
            hoverLayout = (LinearLayout) findViewById(R.id.hover_layout);
            noCardsContainer = (LinearLayout) findViewById(R.id.no_cards_layout);
            payCardSection = (RelativeLayout) findViewById(R.id.pay_card_section);
            cancelButton = (ImageView) findViewById(R.id.cancel_button);
            totalText = (TextView) findViewById(R.id.total_text);
            cardOptionLayout = (LinearLayout) findViewById(R.id.card_option_layout);
            cardLogoView = (ImageView) findViewById(R.id.card_logo);
            addCardButton = (LinearLayout) findViewById(R.id.add_card_button);
            // Every size is a truncated fraction of the screen base. At screenHeight 1920, gapMedium
            // = (int) 29.376 = 29, iconWidth = (int) 86.4 = 86, titleWidth = 144 and smallWidth =
            // (int) 67.2 = 67. At screenHeight 1920, smallGap = (int) 17.088 = 17.
            gapMedium = (int) (screenHeight * 0.0153);
            smallGap = (int) (screenHeight * 0.0089);
            iconWidth = (int) (screenHeight * 0.045);
            iconHeight = (int) (screenHeight * 0.045);
            // Derived from width, not height. At screenWidth 1080 both values are (int) 119.988 =
            // 119.
            chipHeight = chipSize = (int) (screenWidth * 0.1111);
            titleWidth = (int) (screenHeight * 0.075);
            titleHeight = (int) (screenHeight * 0.075);
            smallWidth = (int) (screenHeight * 0.035);
            smallHeight = (int) (screenHeight * 0.035);
            RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeIcon.getLayoutParams();
            closeParams.setMargins(gapMedium, 0, gapMedium * 6, 0);
            closeParams.height = iconHeight;
            closeParams.width = iconWidth;
            closeIcon.setLayoutParams(closeParams);
            RelativeLayout.LayoutParams cardTypeParams = (RelativeLayout.LayoutParams) cardTypeIcon.getLayoutParams();
            cardTypeParams.setMargins(0, smallGap * 2, 0, smallGap);
            cardTypeIcon.setLayoutParams(cardTypeParams);
            LinearLayout.LayoutParams addCardTextParams = (LinearLayout.LayoutParams) addCardText.getLayoutParams();
            addCardTextParams.setMargins(gapMedium * 3, 0, gapMedium * 3, 0);
            addCardText.setLayoutParams(addCardTextParams);
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) cardContainer.getLayoutParams();
            containerParams.setMargins(gapMedium * 2, smallGap / 2, gapMedium * 2, 0);
            cardContainer.setLayoutParams(containerParams);
            LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrowIcon.getLayoutParams();
            arrowParams.setMargins(0, smallGap * 2, 0, smallGap);
            // A square of 5 * smallGap per side, 85 px when smallGap is 17.
            arrowParams.width = arrowParams.height = smallGap * 5;
            arrowIcon.setLayoutParams(arrowParams);
            RelativeLayout.LayoutParams hoverParams = (RelativeLayout.LayoutParams) hoverLayout.getLayoutParams();
            hoverParams.setMargins(0, smallGap, 0, smallGap);
            // A square of 15 * smallGap per side, 255 px when smallGap is 17.
            hoverParams.width = hoverParams.height = smallGap * 15;
            hoverLayout.setLayoutParams(hoverParams);
            LinearLayout.LayoutParams amountParams = (LinearLayout.LayoutParams) amountView.getLayoutParams();
            amountParams.setMargins(0, smallGap, 0, 0);
            amountView.setLayoutParams(amountParams);
            LinearLayout.LayoutParams subtotalParams = (LinearLayout.LayoutParams) subtotalView.getLayoutParams();
            subtotalParams.setMargins(0, smallGap, 0, 0);
            subtotalView.setLayoutParams(subtotalParams);
            LinearLayout.LayoutParams feeParams = (LinearLayout.LayoutParams) feeView.getLayoutParams();
            feeParams.setMargins(0, smallGap, 0, 0);
            feeView.setLayoutParams(feeParams);
            LinearLayout.LayoutParams cashbackParams = (LinearLayout.LayoutParams) cashbackView.getLayoutParams();
            cashbackParams.setMargins(0, smallGap, 0, smallGap);
            cashbackView.setLayoutParams(cashbackParams);
            LinearLayout.LayoutParams discountParams = (LinearLayout.LayoutParams) discountView.getLayoutParams();
            discountParams.setMargins(0, smallGap, 0, 0);
            discountView.setLayoutParams(discountParams);
            LinearLayout.LayoutParams tipAmountParams = (LinearLayout.LayoutParams) tipAmountView.getLayoutParams();
            tipAmountParams.setMargins(0, 0, 0, smallGap);
            tipAmountView.setLayoutParams(tipAmountParams);
            LinearLayout.LayoutParams editParams = (LinearLayout.LayoutParams) editIcon.getLayoutParams();
            editParams.setMargins(gapMedium * 2, smallGap / 2, 0, smallGap);
            editParams.height = smallHeight;
            editParams.width = smallWidth;
            editIcon.setLayoutParams(editParams);
            RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) cardList.getLayoutParams();
            listParams.setMargins(gapMedium * 3, smallGap * 2, gapMedium * 3, 0);
            cardList.setLayoutParams(listParams);
            RelativeLayout.LayoutParams brandParams = (RelativeLayout.LayoutParams) cardBrandIcon.getLayoutParams();
            brandParams.height = titleHeight;
            brandParams.width = titleWidth;
            cardBrandIcon.setLayoutParams(brandParams);
            LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
            cancelParams.setMargins(gapMedium * 4, 0, gapMedium, 0);
            cancelParams.height = smallHeight * 2;
            cancelParams.width = smallWidth * 2;
            cancelButton.setLayoutParams(cancelParams);
            LinearLayout.LayoutParams totalParams = (LinearLayout.LayoutParams) totalText.getLayoutParams();
            totalParams.setMargins(gapMedium, 0, gapMedium * 4, 0);
            totalText.setLayoutParams(totalParams);
            LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) cardLogoView.getLayoutParams();
            logoParams.setMargins(gapMedium * 4, 0, gapMedium * 4, 0);
            logoParams.height = smallHeight * 2;
            logoParams.width = smallWidth * 2;
            // 17 is Gravity.CENTER.
            logoParams.gravity = 17;
            cardLogoView.setLayoutParams(logoParams);
            LinearLayout.LayoutParams addCardParams = (LinearLayout.LayoutParams) addCardButton.getLayoutParams();
            addCardParams.setMargins(0, 0, 0, 0);
            addCardParams.height = iconHeight * 2;
            addCardParams.width = iconWidth * 6;
            addCardButton.setLayoutParams(addCardParams);
            if (useBoldLabels) {
                titleView.setTypeface(primaryTypeface);
            } else {
                titleView.setTypeface(primaryTypeface);
            }
            titleView.setTypeface(primaryTypeface);
            headerView.setTypeface(primaryTypeface);
            cardNumberView.setTypeface(primaryTypeface);
            noCardsView.setTypeface(primaryTypeface);
            cardLabelView.setTypeface(primaryTypeface);
            amountView.setTypeface(primaryTypeface);
            feeView.setTypeface(primaryTypeface);
            discountView.setTypeface(primaryTypeface);
            tipLabel.setTypeface(primaryTypeface);
            payButton.setTypeface(primaryTypeface);
            tipView.setTypeface(primaryTypeface);
            totalText.setTypeface(primaryTypeface);
            storeNameView.setTypeface(secondaryTypeface);
            cardTypeView.setTypeface(secondaryTypeface);
            taxView.setTypeface(secondaryTypeface);
            addCardText.setTypeface(secondaryTypeface);
            subtotalView.setTypeface(secondaryTypeface);
            cashbackView.setTypeface(secondaryTypeface);
            balanceTextView.setTypeface(secondaryTypeface);
            tipAmountView.setTypeface(secondaryTypeface);
            try {
                java.lang.Object[] args = {headerView, 42};
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class<?>) ClassResolver.resolve((convertQuartSecToDecDegrees > 0.0 ? 1
                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4,
                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 44))
                        .getMethod("write", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                java.lang.Object[] args = {totalText, 8};
                int classSeed = KeyEvent.normalizeMetaState(0) + 4;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class<?>) ClassResolver.resolve(classSeed,
                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        View.getDefaultSize(0, 0) + 44)).getMethod("write", TextView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                java.lang.Object[] args = {addCardText, 13};
                ((java.lang.Class<?>) ClassResolver.resolve(4 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44))
                        .getMethod("write", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Clickable from the start. enableTip, disableTip and disablePayment switch it later.
            hoverLayout.setClickable(true);
            try {
                java.lang.Object[] args = {noCardsView, "", "", true};
                ((java.lang.Class<?>) ClassResolver.resolve((android.os.Process.myPid() >> 22) + 4,
                        (char) (ImageFormat.getBitsPerPixel(0) + 1), TextUtils.lastIndexOf("", '0') + 45))
                        .getMethod("read", View.class, String.class, String.class, boolean.class)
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

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from CardListActivity, StoreSelectActivity or
        // CardFormActivity refreshes the cards and totals.
        startLoad();
    }

    /**
     * Starts the card load. When the loader finds a check-in for storeCode, the rewards load is
     * started first. With the default serial AsyncTask executor, LoadDataTask completes and posts
     * its result before LoadCardsTask begins, so cart is parsed before bindCart runs. currentTask
     * ends up holding LoadCardsTask, the last one started.
     */
    private void startLoad() {
        try {
            fetch: {
                boolean prompted;
                try {
                    // A null setMenuPrepared field means no loader is available, and only the
                    // cards are loaded.
                    if (((java.lang.Class<?>) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 4,
                            (char) ExpandableListView.getPackedPositionType(0L),
                            44 - (android.os.Process.myTid() >> 22))).getField("setMenuPrepared").get(null) == null) {
                        break fetch;
                    }
                    if (((ApiClient) ((java.lang.Class<?>) ClassResolver.resolve(
                            (ViewConfiguration.getScrollBarSize() >> 8) + 4, (char) TextUtils.getTrimmedLength(""),
                            44 - (ViewConfiguration.getPressedStateDuration() >> 16))).getField("setMenuPrepared")
                            .get(null)).findCheckIn(this, storeCode) != null) {
                        currentTask = new LoadDataTask().execute(new Void[0]);
                        break fetch;
                    }
                    // With no check-in found, deleteCardPrompted picks which resolved helper
                    // receives RemoteActionCompatParcelizer.
                    prompted = this.deleteCardPrompted;
                } catch (Exception e) {
                    // Any failure in the lookup goes straight to the card load.
                    break fetch;
                }
                if (prompted) {
                    try {
                        try {
                            java.lang.Object[] args = {this, true};
                            ((java.lang.Class<?>) ClassResolver.resolve(
                                    4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    TextUtils.getCapsMode("", 0, 0) + 44))
                                    .getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        // the cards are loaded below regardless
                    }
                } else {
                    try {
                        try {
                            java.lang.Object[] args = {this, true};
                            ((java.lang.Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 5,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44))
                                    .getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        // the cards are loaded below regardless
                    }
                }
            }
            currentTask = new LoadCardsTask().execute(new Void[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void setupCards() {
        try {
            // The show_card_options resource decides whether the add-card and card-option views
            // appear. When they are hidden, tipLayout gets 2 * smallGap above and smallGap below.
            isWide = getResources().getBoolean(R.bool.show_card_options);
            if (isWide) {
                addCardButton.setVisibility(View.VISIBLE);
                noCardsContainer.setVisibility(View.VISIBLE);
                noCardsView.setVisibility(View.VISIBLE);
                cardOptionLayout.setVisibility(View.VISIBLE);
            } else {
                addCardButton.setVisibility(View.GONE);
                noCardsContainer.setVisibility(View.GONE);
                noCardsView.setVisibility(View.GONE);
                cardOptionLayout.setVisibility(View.GONE);
                RelativeLayout.LayoutParams tipParams = (RelativeLayout.LayoutParams) tipLayout.getLayoutParams();
                tipParams.setMargins(0, smallGap * 2, 0, smallGap);
                tipLayout.setLayoutParams(tipParams);
            }
            // Placeholder models, so reads before the loads finish don't meet null. bindCart
            // replaces totals, and LoadDataTask replaces cart.
            cart = new Rewards();
            totals = new CheckTotals();
            if (storeName != null) {
                storeNameView.setText(getResources().getString(R.string.store_name_prefix)
                        + storeName.toUpperCase().trim() + getResources().getString(R.string.store_name_suffix));
                try {
                    java.lang.Object[] args = {storeNameView, 65};
                    int classSeed = 4 - (android.os.Process.myPid() >> 22);
                    char charSeed = (char) TextUtils.getOffsetBefore("", 0);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((java.lang.Class<?>) ClassResolver.resolve(classSeed, charSeed,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 43))
                            .getMethod("write", TextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (checkInCode != null) {
                cardNumberView.setText(getResources().getString(R.string.check_in_code_prefix) + checkInCode);
                try {
                    java.lang.Object[] args = {cardNumberView, 40};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class<?>) ClassResolver.resolve((convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4,
                            (char) (TextUtils.indexOf("", '0') + 1),
                            44 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("write", TextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            final PayByMobileActivity activity = this;
            tipAmountView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // selectedCard must already be bound by bindSelectedCard, and totalAmount
                        // set by updateTotals.
                        if (activity.checkInCode != null) {
                            ArrayList paymentList = new ArrayList<>();
                            paymentList.add(activity.selectedCard.getDetails());
                            Intent intent = new Intent(activity, CardListActivity.class);
                            intent.putExtra("subTotal", totalAmount);
                            intent.putExtra("savedCardList", paymentList);
                            intent.putExtra("paymentType", "creditcard");
                            intent.putExtra("cardType", activity.cardBrand);
                            // Passes the displayed text with the currency symbol. The tip-label
                            // path passes an empty tipValue instead.
                            intent.putExtra("tipValue", activity.tipAmountView.getText().toString());
                            activity.startActivity(intent);
                        } else {
                            try {
                                java.lang.Object[] args = {activity, true};
                                ((java.lang.Class<?>) ClassResolver.resolve(3 - android.os.Process.getGidForName(""),
                                        (char) Gravity.getAbsoluteGravity(0, 0),
                                        android.os.Process.getGidForName("") + 45))
                                        .getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            });
            addCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog's OK reverses these styles, so after a confirm the add-card and
                    // card-option views always show opposite selection states.
                    showShareDialog();
                    addCardButton.setBackground(ContextCompat.getDrawable(PayByMobileActivity.this,
                            R.drawable.option_selected_bg));
                    cardLogoView.setImageDrawable(PayByMobileActivity.this.getDrawable(R.drawable.card_logo_selected));
                    cardOptionLayout.setBackground(ContextCompat.getDrawable(PayByMobileActivity.this,
                            R.drawable.option_unselected_bg));
                    cancelButton.setImageDrawable(PayByMobileActivity.this.getDrawable(R.drawable.wallet_icon_unselected));
                    totalText.setTextColor(PayByMobileActivity.this.getResources().getColor(R.color.text_dim));
                }
            });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void setClickListeners() {
        closeIcon.setOnClickListener(this);
        payCardSection.setOnClickListener(this);
        payButton.setOnClickListener(this);
        editIcon.setOnClickListener(this);
        tipLabel.setOnClickListener(this);
        backButton.setOnClickListener(this);
        addCardText.setOnClickListener(this);
        hoverLayout.setOnClickListener(this);
    }

    /**
     * Only the OK button is handled. Other buttons leave the dialog open and the add-card option
     * styled as selected.
     */
    private void showShareDialog() {
        final PayByMobileActivity activity = this;
        AlertDialogFragment.showHead(this, getResources().getString(R.string.card_option_title),
                getResources().getString(R.string.card_option_message), "OK",
                AlertDialogFragment.AlertType.ALERTTITLE, new DialogCallback() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String text) {
                if (buttonId == R.id.dialog_ok_button) {
                    activity.cardOptionLayout.setBackground(ContextCompat.getDrawable(activity,
                            R.drawable.option_selected_bg));
                    activity.totalText.setTextColor(activity.getResources().getColor(R.color.text_light));
                    activity.cancelButton.setImageDrawable(activity.getDrawable(R.drawable.wallet_icon_selected));
                    activity.addCardButton.setBackground(ContextCompat.getDrawable(activity,
                            R.drawable.option_unselected_bg));
                    activity.cardLogoView.setImageDrawable(activity.getDrawable(R.drawable.card_logo_unselected));
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Dispatches on the clicked view: closeIcon reloads, payButton submits, editIcon offers tip
     * removal, tipLabel adds a tip, backButton leaves, addCardText opens CardFormActivity, hoverLayout
     * opens tip selection.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view != closeIcon) {
                if (view != payButton) {
                    if (view == editIcon) {
                        int step = flowCount + 59;
                        flowState = step % 128;
                        String note = getString(R.string.remove_tip_message);
                        // resource strings with this prefix are stored encoded
                        if (note.startsWith("!#*")) {
                            // flowState and flowCount are stepped modulo 128 from non-negative
                            // starts, so both stay in 0..127. The parity of the step picks the
                            // branch, and both branches drop the three-character prefix before
                            // decoding.
                            int nextStep = flowState + 105;
                            flowCount = nextStep % 128;
                            if (nextStep % 2 != 0) {
                                note = xorDecode(note.substring(3)).intern();
                                ((PayByMobileActivity) null).superHashCode();
                            } else {
                                note = xorDecode(note.substring(3)).intern();
                            }
                        }
                        AlertDialogFragment.showTwoButtons(this, "", note, "YES", "NO",
                                AlertDialogFragment.AlertType.ALERTDELETE, new DialogCallback() {
                            @Override
                            public void onButtonClick(int buttonId, Dialog dialog, String text) {
                                try {
                                    // YES passes null for tip_final_value and brings back the
                                    // add-tip label in place of the amount and edit icon. NO only
                                    // closes the dialog.
                                    if (buttonId == R.id.dialog_yes_button) {
                                        try {
                                            java.lang.Object[] args = {PayByMobileActivity.this, "tip_final_value", null};
                                            ((java.lang.Class<?>) ClassResolver.resolve(
                                                    4 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                    (char) TextUtils.getOffsetBefore("", 0),
                                                    TextUtils.getOffsetBefore("", 0) + 44))
                                                    .getMethod("read", Context.class, String.class, String.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        tipLabel.setVisibility(View.VISIBLE);
                                        editIcon.setVisibility(View.GONE);
                                        tipAmountView.setVisibility(View.GONE);
                                        dialog.dismiss();
                                    } else if (buttonId == R.id.dialog_no_button) {
                                        dialog.dismiss();
                                    }
                                } catch (Throwable t) {
                                    throw rethrow(t);
                                }
                            }
                        });
                    } else if (view == tipLabel) {
                        if (checkInCode != null) {
                            ArrayList paymentList = new ArrayList<>();
                            paymentList.add(selectedCard.getDetails());
                            Intent intent = new Intent(this, CardListActivity.class);
                            intent.putExtra("subTotal", totalAmount);
                            intent.putExtra("savedCardList", paymentList);
                            intent.putExtra("paymentType", "creditcard");
                            intent.putExtra("cardType", cardBrand);
                            // An empty tipValue marks adding a new tip, as opposed to editing the
                            // one shown.
                            intent.putExtra("tipValue", "");
                            startActivity(intent);
                        } else {
                            try {
                                java.lang.Object[] args = {this, true};
                                int classSeed = 4 - Color.alpha(0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((java.lang.Class<?>) ClassResolver.resolve(classSeed,
                                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        44 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else if (view == backButton) {
                        int step = flowState + 51;
                        flowCount = step % 128;
                        if (step % 2 != 0) {
                            // -1 is Activity.RESULT_OK.
                            selectedPosition = -1;
                            try {
                                java.lang.Object[] args = {this};
                                ((java.lang.Class<?>) ClassResolver.resolve(
                                        ExpandableListView.getPackedPositionChild(0L) + 5, (char) Color.blue(0),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 44))
                                        .getMethod("write", Activity.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            finish();
                            int divideByZero = 94 / 0;
                        } else {
                            selectedPosition = -1;
                            try {
                                java.lang.Object[] args = {this};
                                ((java.lang.Class<?>) ClassResolver.resolve(4 - Color.argb(0, 0, 0, 0),
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 44 - Color.argb(0, 0, 0, 0)))
                                        .getMethod("write", Activity.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            finish();
                        }
                    } else if (view == addCardText) {
                        selectedPosition = -1;
                        Intent intent = new Intent(this, CardFormActivity.class);
                        intent.putExtra("from", "PBM");
                        startActivityForResult(intent, 1);
                    } else if (view == hoverLayout) {
                        openRewards: {
                            onlineCheck: {
                                try {
                                    Context applicationContext = getApplicationContext();
                                    boolean online;
                                    try {
                                        java.lang.Object[] args = {applicationContext};
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        online = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve((scrollFriction
                                                > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                                44 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                                .getMethod("MediaSessionCompat$QueueItem", Context.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // When offline, the PlaybackStateCompat notice below runs. An
                                    // exception in this block skips the notice and the click does
                                    // nothing.
                                    if (!online) {
                                        break onlineCheck;
                                    }
                                    if (checkInCode == null) {
                                        try {
                                            java.lang.Object[] args = {this, true};
                                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                                            ((java.lang.Class<?>) ClassResolver.resolve(5
                                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                                    - 1),
                                                    45 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1)))
                                                    .getMethod("RemoteActionCompatParcelizer", Activity.class,
                                                    boolean.class).invoke(null, args);
                                            return;
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } catch (Exception e) {
                                    break openRewards;
                                }
                                int step = flowCount + 61;
                                flowState = step % 128;
                                try {
                                    // With no cart or no reward items, the click is ignored.
                                    if (cart == null) {
                                        return;
                                    }
                                    if (cart.getRewards().size() <= 0) {
                                        return;
                                    }
                                } catch (Exception e) {
                                    break openRewards;
                                }
                                int nextStep = flowCount + 105;
                                flowState = nextStep % 128;
                                try {
                                    // tipView shows cardCount as an integer, so "0" means no items
                                    // were counted and nothing opens.
                                    if (!tipView.getText().toString().equals("0")) {
                                        Intent tipActivity = new Intent(this, StoreSelectActivity.class);
                                        tipActivity.putExtra("availableRewards", cart);
                                        tipActivity.putExtra("checkinStoreCode", checkInCode);
                                        tipActivity.putExtra("store", storeCode);
                                        startActivity(tipActivity);
                                    }
                                    return;
                                } catch (Exception e) {
                                    break openRewards;
                                }
                            }
                            int offlineStep = flowState + 121;
                            flowCount = offlineStep % 128;
                            try {
                                Context applicationContext = getApplicationContext();
                                try {
                                    java.lang.Object[] args = {applicationContext};
                                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                    ((java.lang.Class<?>) ClassResolver.resolve((uptimeMillis < 0L ? -1
                                            : uptimeMillis == 0L ? 0 : 1) + 3,
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                            44 - TextUtils.getOffsetAfter("", 0)))
                                            .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } catch (Exception e) {
                                // the offline notice is skipped if it cannot be shown
                            }
                        }
                    }
                } else if (tipAmountView.getVisibility() != View.VISIBLE) {
                    // No tip is showing, so the tip-versus-total check is skipped.
                    if (checkInCode != null) {
                        new SubmitPaymentTask().execute(new Void[0]);
                    } else {
                        try {
                            java.lang.Object[] args = {this, true};
                            ((java.lang.Class<?>) ClassResolver.resolve(4 - TextUtils.indexOf("", ""),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    44 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    if (tipValue == null) {
                        String total = totalAmount;
                        if (total == null && TextUtils.isEmpty(total)) {
                            return;
                        }
                    }
                    // Refuses a tip equal to or above totalAmount when block_tip_over_total is
                    // set. A tip of 12.00 against 10.5 is refused, and 10.50 is refused too
                    // because the test is >=. totalAmount must not be null here.
                    if (java.lang.Double.parseDouble(tipValue) >= java.lang.Double.parseDouble(totalAmount)) {
                        int step = flowState + 41;
                        flowCount = step % 128;
                        if (step % 2 != 0) {
                            boolean blocked = getResources().getBoolean(R.bool.block_tip_over_total);
                            int divideByZero = 37 / 0;
                            if (blocked) {
                                showMessage(getResources().getString(R.string.tip_exceeds_message), false);
                                return;
                            }
                        } else if (getResources().getBoolean(R.bool.block_tip_over_total)) {
                            showMessage(getResources().getString(R.string.tip_exceeds_message), false);
                            return;
                        }
                        new SubmitPaymentTask().execute(new Void[0]);
                    } else {
                        new SubmitPaymentTask().execute(new Void[0]);
                    }
                }
            } else {
                // Reloads, passes false for isShowDeleteCard, then sets pendingLoad.
                startLoad();
                Boolean showDeleteCard = false;
                try {
                    java.lang.Object[] args = {this, "isShowDeleteCard", showDeleteCard};
                    ((java.lang.Class<?>) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 4,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            43 - ExpandableListView.getPackedPositionChild(0L)))
                            .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                pendingLoad = true;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Only the OK button dismisses this alert; finishAfter does not affect it.
     */
    private void showMessage(String message, boolean finishAfter) {
        AlertDialogFragment.showHead(this, "", message, "OK", AlertDialogFragment.AlertType.ALERT, new DialogCallback() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String text) {
                if (buttonId == R.id.dialog_ok_button) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * hasCards is true only for a non-null, non-empty list. cardSelected resets whenever the list
     * exists, so bindSelectedCard must set it again.
     */
    private void refreshCards() {
        List<CardInfo> cards = this.cards;
        if (cards != null) {
            cardSelected = false;
            if (cards.size() > 0) {
                if (this.cards.size() > 0) {
                    hasCards = true;
                }
            } else {
                hasCards = false;
            }
        } else {
            hasCards = false;
        }
    }

    /**
     * Selects the first card whose isDefault() is true. Non-default cards seen before it set the
     * no-card state, and the default card then overrides it. If no card is default, the state left
     * by the last card stands and the method returns without the delete-card query. Only a null or
     * empty list reaches that query.
     */
    private void bindSelectedCard() {
        try {
            List<CardInfo> cards = this.cards;
            if (cards != null) {
                cardSelected = false;
                if (cards.size() > 0) {
                    for (int i = 0; i < this.cards.size(); i++) {
                        CardInfo card = this.cards.get(i);
                        if (card.isDefault()) {
                            (selectedCard = new PaymentCard()).setDetails(card.getDetails());
                            selectedCard.setExpiry(card.getExpiry());
                            cardBrand = card.getBrand();
                            cardNumber = card.getDetails();
                            cardTypeCode = card.getExpiry();
                            // Brand names match exactly and case-sensitively, and getBrand must
                            // not return null. An unlisted brand leaves whatever icon was already
                            // there.
                            if (cardBrand.equals("VISA")) {
                                cardBrandIcon.setBackgroundResource(R.drawable.ic_visa);
                            }
                            if (cardBrand.equals("MASTERCARD")) {
                                cardBrandIcon.setBackgroundResource(R.drawable.ic_mastercard);
                            }
                            if (cardBrand.equals("AMEX")) {
                                cardBrandIcon.setBackgroundResource(R.drawable.ic_amex);
                            }
                            if (cardBrand.equals("DISCOVER")) {
                                cardBrandIcon.setBackgroundResource(R.drawable.ic_discover);
                            }
                            if (cardBrand.equals("DINERS_CLUB")) {
                                cardBrandIcon.setBackgroundResource(R.drawable.ic_diners_club);
                            }
                            if (cardBrand.equals("JCB")) {
                                cardBrandIcon.setBackgroundResource(R.drawable.ic_jcb);
                            }
                            hasCards = true;
                            // A selected card hides the balance text and shows the tip section.
                            balanceTextView.setVisibility(View.GONE);
                            tipSection.setVisibility(View.VISIBLE);
                            cardTypeView.setText(getResources().getString(R.string.card_number_prefix) + cardNumber);
                            cardTypeView.setVisibility(View.VISIBLE);
                            try {
                                java.lang.Object[] args = {cardTypeView, 26};
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((java.lang.Class<?>) ClassResolver.resolve(5
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        ExpandableListView.getPackedPositionType(0L) + 44))
                                        .getMethod("write", TextView.class, int.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // cardSelected is true only on this path; refreshCards and the top of
                            // this method reset it.
                            cardSelected = true;
                            return;
                        }
                        hasCards = false;
                        balanceTextView.setVisibility(View.VISIBLE);
                        tipSection.setVisibility(View.GONE);
                        addCardText.setClickable(true);
                    }
                    return;
                }
                hasCards = false;
                balanceTextView.setVisibility(View.VISIBLE);
                tipSection.setVisibility(View.GONE);
                addCardText.setClickable(true);
                boolean showDeleteCard;
                try {
                    java.lang.Object[] args = {this, "isShowDeleteCard"};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    showDeleteCard = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(4
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getTouchSlop() >> 8), (android.os.Process.myTid() >> 22) + 44))
                            .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When IconCompatParcelizer yields true, MediaDescriptionCompat runs and
                // deleteCardPrompted is set. startLoad reads that flag on the next resume.
                if (showDeleteCard) {
                    try {
                        java.lang.Object[] args = {this};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((java.lang.Class<?>) ClassResolver.resolve((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 4,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                Color.red(0) + 44)).getMethod("MediaDescriptionCompat", Activity.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    deleteCardPrompted = true;
                }
            } else {
                hasCards = false;
                balanceTextView.setVisibility(View.VISIBLE);
                tipSection.setVisibility(View.GONE);
                addCardText.setClickable(true);
                boolean showDeleteCard;
                try {
                    java.lang.Object[] args = {this, "isShowDeleteCard"};
                    showDeleteCard = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(4
                            - TextUtils.indexOf("", "", 0, 0), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            44 - View.MeasureSpec.getSize(0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (showDeleteCard) {
                    try {
                        java.lang.Object[] args = {this};
                        int classSeed = android.text.AndroidCharacter.getMirror('0') - 44;
                        char charSeed = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((java.lang.Class<?>) ClassResolver.resolve(classSeed, charSeed,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 43))
                                .getMethod("MediaDescriptionCompat", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    deleteCardPrompted = true;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Turns on every payment control. When no tip amount is showing, the tip label is styled and
     * made clickable; otherwise the amount view becomes clickable.
     */
    private void enableViews() {
        tipSection.setClickable(true);
        hoverLayout.setClickable(true);
        cardContainer.setClickable(true);
        addCardText.setClickable(true);
        addCardButton.setClickable(true);
        if (tipAmountView.getVisibility() == View.VISIBLE) {
            tipAmountView.setClickable(true);
        } else {
            tipLabel.setBackground(ContextCompat.getDrawable(this, R.drawable.option_selected_bg));
            tipLabel.setClickable(true);
        }
        cardOptionLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.option_selected_bg));
        totalText.setTextColor(getResources().getColor(R.color.text_light));
        cancelButton.setImageDrawable(getDrawable(R.drawable.wallet_icon_selected));
        arrowIcon.setImageResource(R.drawable.arrow_enabled);
        tipView.setBackgroundResource(R.drawable.count_enabled_bg);
        tipView.setTextColor(getResources().getColor(R.color.text_light));
        payButton.setBackgroundColor(getResources().getColor(R.color.accent_color));
        payButton.setTextColor(getResources().getColor(R.color.text_light));
        // This sum omits cashback, unlike bindCart. Subtotal 20.00, tip 3.00 and total 1.60 give
        // "24.60".
        payTotal = java.lang.Double.parseDouble(totals.getSubTotal())
                + java.lang.Double.parseDouble(tipValue) + java.lang.Double.parseDouble(totals.getCheckTotal());
        SpannableString label = new SpannableString(getResources().getString(R.string.pay_button_label));
        payButton.setText(label + " " + getResources().getString(R.string.currency_symbol)
                + String.format("%.2f", payTotal));
        payButton.setClickable(true);
        hoverLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.rewards_enabled_bg));
        bindSelectedCard();
    }

    /**
     * Tip access needs enabled true and a cart with items. enableTip writes cardCount into tipView
     * first, so the "0" test below is effectively cardCount.intValue() == 0. cardCount 2.7 shows
     * "2" and stays enabled; 0.4 shows "0" and is disabled. The disabled background set first is
     * replaced by enableTip when that branch runs.
     */
    private void updateTipState(boolean enabled) {
        if (enabled) {
            hoverLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.rewards_disabled_bg));
            Rewards cart = this.cart;
            if (cart != null && cart.getRewards().size() > 0) {
                enableTip();
                if (!tipView.getText().toString().equals("0")) {
                    enableTip();
                } else {
                    disableTip();
                }
            } else {
                disableTip();
            }
        } else {
            disableTip();
        }
    }

    private void disableTip() {
        arrowIcon.setImageResource(R.drawable.arrow_disabled);
        tipView.setBackgroundResource(R.drawable.count_disabled_bg);
        // intValue() truncates, so cardCount 3.0 shows "3".
        tipView.setText(String.valueOf(cardCount.intValue()));
        hoverLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.rewards_disabled_bg));
        hoverLayout.setClickable(false);
    }

    private void enableTip() {
        try {
            hoverLayout.setClickable(true);
            arrowIcon.setImageResource(R.drawable.arrow_enabled);
            tipView.setBackgroundResource(R.drawable.count_enabled_bg);
            tipView.setText(String.valueOf(cardCount.intValue()));
            tipView.setTextColor(getResources().getColor(R.color.text_light));
            try {
                java.lang.Object[] args = {tipView, 2};
                int classSeed = Color.rgb(0, 0, 0) + 16777220;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((java.lang.Class<?>) ClassResolver.resolve(classSeed,
                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        TextUtils.indexOf("", '0', 0, 0) + 45)).getMethod("write", TextView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            hoverLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.rewards_enabled_bg));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reloads tipValue from tip_final_value and recomputes totalAmount. tipValue always ends as
     * either the non-empty stored string or "0.00", so later parseDouble(tipValue) calls never get
     * null or an empty string.
     */
    private void updateTotals() {
        try {
            String storedTip;
            try {
                java.lang.Object[] args = {this, "tip_final_value"};
                storedTip = (String) ((java.lang.Class<?>) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 5,
                        (char) (-1 - TextUtils.indexOf("", '0', 0)), 44 - View.resolveSize(0, 0)))
                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            tipValue = storedTip;
            // totalAmount is the cart total minus the fee, rendered by Double.toString. "25.00"
            // minus "1.50" gives "23.5", not "23.50". Both strings must parse as numbers.
            totalAmount = String.valueOf(java.lang.Double.valueOf(java.lang.Double.parseDouble(cart.getBaseTipAmount())
                    - java.lang.Double.parseDouble(totals.getServiceChargeTotal())));
            // Only null, empty or "0.00" (any case) hides the amount. A stored "0" or "0.0" still
            // shows, formatted as 0.00.
            if (!TextUtils.isEmpty(tipValue) && !tipValue.equalsIgnoreCase("0.00")) {
                // "%.02f" rounds half-up to two decimals: 3.456 becomes "3.46". The decimal
                // separator follows the default locale.
                tipFormatted = String.format("%.02f", java.lang.Double.valueOf(java.lang.Double.parseDouble(tipValue)));
                tipAmountView.setText(getResources().getString(R.string.currency_symbol) + tipFormatted);
                tipAmountView.setVisibility(View.VISIBLE);
                editIcon.setVisibility(View.VISIBLE);
                tipLabel.setVisibility(View.GONE);
            } else {
                tipLabel.setVisibility(View.VISIBLE);
                tipAmountView.setVisibility(View.GONE);
                editIcon.setVisibility(View.GONE);
            }
            java.lang.Object storedValue;
            try {
                java.lang.Object[] args = {this, "tip_final_value"};
                storedValue = ((java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop() >> 8)
                        + 4, (char) TextUtils.getCapsMode("", 0, 0),
                        43 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Each stage queries the same key again. A null result, empty text or empty string all
            // fall through to the "0.00" default below.
            if (storedValue != null) {
                CharSequence storedText;
                try {
                    java.lang.Object[] args = {this, "tip_final_value"};
                    int classSeed = ExpandableListView.getPackedPositionGroup(0L) + 4;
                    char charSeed = (char) ExpandableListView.getPackedPositionGroup(0L);
                    float minVolume = AudioTrack.getMinVolume();
                    storedText = (CharSequence) ((java.lang.Class<?>) ClassResolver.resolve(classSeed, charSeed,
                            44 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!TextUtils.isEmpty(storedText)) {
                    String storedString;
                    try {
                        java.lang.Object[] args = {this, "tip_final_value"};
                        int classSeed = 4 - (KeyEvent.getMaxKeyCode() >> 16);
                        char charSeed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        float minVolume = AudioTrack.getMinVolume();
                        storedString = (String) ((java.lang.Class<?>) ClassResolver.resolve(classSeed, charSeed,
                                44 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!storedString.equalsIgnoreCase("")) {
                        String finalTip;
                        try {
                            java.lang.Object[] args = {this, "tip_final_value"};
                            int classSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
                            char charSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            finalTip = (String) ((java.lang.Class<?>) ClassResolver.resolve(classSeed, charSeed,
                                    45 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        tipValue = finalTip;
                        return;
                    }
                }
            }
            tipValue = "0.00";
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void bindCart(Rewards cartModel) {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            cardList.setLayoutManager(layoutManager);
            CheckLinesAdapter adapter = cardAdapter = new CheckLinesAdapter(this, cartModel.getCheck().getItems(),
                    primaryTypeface, secondaryTypeface, screenWidth, isCompact);
            cardList.setAdapter(adapter);
            cardAdapter.refresh();
            totals = cartModel.getCheck().getTotals();
            checkHeader = cartModel.getCheck().getHeader();
            // formattedSubtotal is filled from the tax value, and only when tax or fee is
            // non-empty; otherwise it keeps its previous value. formattedTax is filled from the
            // fee. They feed subtotalView and cashbackView in that order.
            if (!totals.getTaxTotal().equals("") || !totals.getServiceChargeTotal().equals("")) {
                formattedSubtotal = String.format("%.02f",
                        java.lang.Double.valueOf(java.lang.Double.parseDouble(totals.getTaxTotal())));
            }
            // The fee must parse as a number even when the tax is empty.
            formattedTax = String.format("%.02f",
                    java.lang.Double.valueOf(java.lang.Double.parseDouble(totals.getServiceChargeTotal())));
            subtotalView.setText(getResources().getString(R.string.currency_symbol) + formattedSubtotal);
            cashbackView.setText(getResources().getString(R.string.currency_symbol) + formattedTax);
            try {
                java.lang.Object[] args = {subtotalView, 9};
                ((java.lang.Class<?>) ClassResolver.resolve(4 - (android.os.Process.myPid() >> 22),
                        (char) Color.green(0), View.MeasureSpec.getMode(0) + 44))
                        .getMethod("write", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                java.lang.Object[] args = {subtotalView, 9};
                ((java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        View.resolveSizeAndState(0, 0, 0) + 44)).getMethod("write", TextView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // updateTotals must run before the sum below, because it sets tipValue.
            updateTotals();
            // The label sums subtotal, cashback, tip and total: 20.00 + 0.00 + 3.00 + 1.60 =
            // 24.60.
            payTotal = java.lang.Double.parseDouble(totals.getSubTotal())
                    + java.lang.Double.parseDouble(totals.getDiscountTotal())
                    + java.lang.Double.parseDouble(tipValue)
                    + java.lang.Double.parseDouble(totals.getCheckTotal());
            SpannableString label = new SpannableString(getResources().getString(R.string.pay_button_label));
            payButton.setText(label + " " + getResources().getString(R.string.currency_symbol)
                    + String.format("%.2f", payTotal));
            try {
                java.lang.Object[] args = {payButton, 40};
                ((java.lang.Class<?>) ClassResolver.resolve(4 - Color.blue(0),
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0), 44 - TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("write", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (hasCards) {
                // Both tests require total to be exactly the string 0.00 and numerically zero. A
                // total of "0" fails the first test and goes to the else branch.
                if (totals.getCheckTotal().equalsIgnoreCase("0.00")
                        && java.lang.Double.parseDouble(totals.getCheckTotal()) == 0.0) {
                    enableViews();
                    updateTipState(true);
                } else {
                    payTotal = 0.0;
                    // The sum is recomputed without the tip. Zero disables payment. A negative sum
                    // disables payment and shows 0.00: 20.00 - 25.00 + 1.60 = -3.40 still shows
                    // 0.00. A positive sum enables payment, and the label shows this tip-free sum.
                    if ((payTotal = java.lang.Double.valueOf(java.lang.Double.parseDouble(totals.getSubTotal())
                            + java.lang.Double.parseDouble(totals.getDiscountTotal())
                            + java.lang.Double.parseDouble(totals.getCheckTotal()))).doubleValue() == 0.0) {
                        disablePayment();
                        updateTipState(false);
                        addCardText.setClickable(false);
                    } else if (java.lang.Double.compare(payTotal, java.lang.Double.valueOf(0.0)) < 0) {
                        disablePayment();
                        updateTipState(false);
                        SpannableString zeroLabel = new SpannableString(getResources()
                                .getString(R.string.pay_button_label));
                        payButton.setText(zeroLabel + " " + getResources().getString(R.string.currency_symbol)
                                + "0.00");
                        addCardText.setClickable(false);
                    } else {
                        enableViews();
                        updateTipState(true);
                        // Only on the first positive bind of this activity: passes null for
                        // tip_final_value and reruns updateTotals. tipCleared then stops both from
                        // repeating.
                        if (!tipCleared) {
                            try {
                                java.lang.Object[] args = {this, "tip_final_value", null};
                                int classSeed = 4 - KeyEvent.getDeadChar(0, 0);
                                char charSeed = (char) TextUtils.getOffsetBefore("", 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((java.lang.Class<?>) ClassResolver.resolve(classSeed, charSeed,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 43))
                                        .getMethod("read", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            updateTotals();
                            tipCleared = true;
                        }
                        SpannableString totalLabel = new SpannableString(getResources()
                                .getString(R.string.pay_button_label));
                        payButton.setText(totalLabel + " " + getResources().getString(R.string.currency_symbol)
                                + String.format("%.2f", payTotal));
                        try {
                            java.lang.Object[] args = {payButton, 40};
                            int classSeed = Color.alpha(0) + 4;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float minVolume = AudioTrack.getMinVolume();
                            ((java.lang.Class<?>) ClassResolver.resolve(classSeed,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44))
                                    .getMethod("write", TextView.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            } else {
                disablePayment();
                updateTipState(false);
            }
            bindSelectedCard();
            // Uses the helper when progressShown and progressDismissed are both set. Otherwise it
            // dismisses this activity's own dialog, if any, and nulls the field so it is dismissed
            // only once.
            if (progressShown && progressDismissed) {
                progressDialogHelper.dismiss();
            } else {
                ProgressDialog progressDialog = this.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    this.progressDialog = null;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Blocks every payment control. The label shows subtotal plus tip only: 20.00 + 3.00 =
     * "23.00".
     */
    private void disablePayment() {
        try {
            tipSection.setClickable(false);
            cardContainer.setClickable(false);
            payButton.setClickable(false);
            addCardButton.setClickable(false);
            arrowIcon.setImageResource(R.drawable.arrow_disabled);
            tipView.setBackgroundResource(R.drawable.count_disabled_bg);
            tipView.setText(String.valueOf(cardCount.intValue()));
            cardOptionLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.option_disabled_bg));
            payButton.setBackgroundColor(getResources().getColor(R.color.disabled_color));
            payButton.setTextColor(getResources().getColor(R.color.text_light));
            payTotal = java.lang.Double.parseDouble(totals.getSubTotal()) + java.lang.Double.parseDouble(tipValue);
            SpannableString label = new SpannableString(getResources().getString(R.string.pay_button_label));
            payButton.setText(label + " " + getResources().getString(R.string.currency_symbol)
                    + String.format("%.2f", payTotal));
            hoverLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.rewards_disabled_bg));
            String storedTip;
            try {
                java.lang.Object[] args = {this, "tip_final_value"};
                int classSeed = TextUtils.lastIndexOf("", '0', 0) + 5;
                char charSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                storedTip = (String) ((java.lang.Class<?>) ClassResolver.resolve(classSeed, charSeed,
                        45 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            tipValue = storedTip;
            // A stored tip stays visible in accent color, not clickable, with the edit icon
            // INVISIBLE (4) so its space is kept. tipFormatted is the value from the last
            // updateTotals. After a successful payment with no stored tip, 0.00 is shown instead.
            // Otherwise the tip label is shown disabled.
            if (!TextUtils.isEmpty(storedTip) && !tipValue.equalsIgnoreCase("0.00") && tipValue != null) {
                tipAmountView.setTextColor(getResources().getColor(R.color.accent_color));
                tipAmountView.setVisibility(View.VISIBLE);
                tipAmountView.setText(getResources().getString(R.string.currency_symbol) + tipFormatted);
                tipAmountView.setClickable(false);
                editIcon.setVisibility(View.INVISIBLE);
                tipLabel.setVisibility(View.GONE);
            } else if (paymentSucceeded) {
                tipAmountView.setVisibility(View.VISIBLE);
                tipAmountView.setText(getResources().getString(R.string.currency_symbol) + "0.00");
                tipAmountView.setTextColor(getResources().getColor(R.color.accent_color));
                tipAmountView.setClickable(false);
                addCardText.setClickable(false);
                tipLabel.setVisibility(View.GONE);
                editIcon.setVisibility(View.INVISIBLE);
            } else {
                tipAmountView.setVisibility(View.GONE);
                editIcon.setVisibility(View.GONE);
                tipLabel.setVisibility(View.VISIBLE);
                tipLabel.setBackground(ContextCompat.getDrawable(this, R.drawable.option_disabled_bg));
                tipLabel.setClickable(false);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void showAlert(String message) {
        AlertDialogFragment.showHead(this, "", message, "OK", AlertDialogFragment.AlertType.ALERT, new DialogCallback() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String text) {
                if (buttonId == R.id.dialog_ok_button) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Only the OK button dismisses this alert.
     */
    private void showLoadError() {
        AlertDialogFragment.showHead(this, "", getString(R.string.load_error_message), "OK",
                AlertDialogFragment.AlertType.ALERT, new DialogCallback() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String text) {
                if (buttonId == R.id.dialog_ok_button) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Base64-decodes, then reverses the byte order while XOR-ing each byte with xorKey, and reads
     * the result as UTF-8. For decoded bytes [b0, b1, b2] the result is [b2 ^ k, b1 ^ k, b0 ^ k].
     * Flag 0 is Base64.DEFAULT, which throws IllegalArgumentException on malformed input.
     */
    private String xorDecode(String input) {
        byte[] decoded = Base64.decode(input, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Builds a string of lengthSeed * 8 + 18 chars. The first char is 99 - valueSeed * 2. Each
     * following char adds encodedBytes[index] - 7 to the previous value. index starts one past 28
     * - indexSeed * 25 and advances by one per char. With all seeds 0 the string has 18 chars and
     * reads deltas from indexes 29 to 45, the last entry of the 46-byte table.
     */
    private static String decodeName(int valueSeed, short indexSeed, short lengthSeed) {
        int value = 99 - valueSeed * 2;
        byte[] source = encodedBytes;
        int length = lengthSeed * 8 + 18;
        int index = 28 - indexSeed * 25;
        byte[] decoded = new byte[length];
        int position = 0;
        if (source == null) {
            value = index + length - 7;
        }
        while (true) {
            int next = position + 1;
            // Only the stored byte is truncated; the running value keeps its full int range
            // between steps.
            decoded[position] = (byte) value;
            index++;
            // The loop stops once length chars are written, so exactly length - 1 table bytes are
            // read.
            if (next == length) {
                // The hibyte constructor maps each byte b to char (b & 0xff) with a high byte of
                // 0, so no charset is involved.
                return new String(decoded, 0);
            }
            byte delta = source[index];
            position = next;
            value = value + delta - 7;
        }
    }

    /**
     * Runs from the static initializer, so xorKey is set before any instance can call xorDecode.
     */
    static void initXorKey() {
        xorKey = -19;
    }

    @Override
    public void attachBaseContext(Context context) {
        // integrity check against the cached context state
        long loadedAt = ContextCache.lastLoadedAt;
        ContextState state;
        // Same reuse rule with a 2010 ms window. A null context, or one with no application
        // context, is attached without any check.
        if (loadedAt != -1L && loadedAt + 2010L >= android.os.SystemClock.elapsedRealtime()) {
            state = ContextCache.cachedState;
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
            state = ContextCache.load(applicationContext, hashCode(), 32, new CheckKey(-885845298));
            ContextCache.cachedState = state;
            ContextCache.lastLoadedAt = android.os.SystemClock.elapsedRealtime();
        }
        int expected = state.getExpected();
        int actual = state.getActual();
        // A mismatch is reported before the base context is attached.
        if (actual != expected) {
            new ErrorReporter(actual, expected, ErrorCode.CONTEXT_MISMATCH);
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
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

    // rethrows checked exceptions from the reflective calls without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable, checked or not, is thrown as it is
        // without wrapping. The RuntimeException return type only lets callers write throw
        // rethrow(t) so the compiler sees the path end. The method never returns.
        throw (T) thrown;
    }

    /**
     * Fetches rewards for checkInCode and storeCode and parses them into cart.
     */
    class LoadDataTask extends AsyncTask<Void, Void, java.lang.Object> {
        JSONObject result = null;

        private LoadDataTask() {}

        @Override
        protected java.lang.Object doInBackground(Void... voids) {
            return load(voids);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean online;
                try {
                    java.lang.Object[] args = {PayByMobileActivity.this};
                    int classSeed = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    online = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(classSeed,
                            (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            44 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When offline, a message is shown, closeIcon becomes clickable again and the task
                // is cancelled, so onCancelled runs instead of onPostExecute.
                if (!online) {
                    String message = PayByMobileActivity.this.getResources().getString(R.string.no_network_message);
                    try {
                        java.lang.Object[] args = {PayByMobileActivity.this, message, true};
                        ((java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4,
                                (char) View.MeasureSpec.getMode(0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 44))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    closeIcon.setClickable(true);
                    cancel(true);
                    return;
                }
                progressDialogHelper.show();
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Reached after the offline cancel. closeIcon is enabled again and currentTask is cleared.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            closeIcon.setClickable(true);
            currentTask = null;
        }

        protected java.lang.Object load(Void... voids) {
            try {
                try {
                    Context applicationContext = PayByMobileActivity.this.getApplicationContext();
                    boolean online;
                    try {
                        java.lang.Object[] args = {applicationContext};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        online = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve((complexToFloat
                                > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                44 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Connectivity is checked again on the worker thread, since it can change
                    // after onPreExecute. Offline leaves result null.
                    if (!online) {
                        Context offlineContext = PayByMobileActivity.this.getApplicationContext();
                        try {
                            java.lang.Object[] args = {offlineContext};
                            ((java.lang.Class<?>) ClassResolver.resolve(Color.blue(0) + 4,
                                    (char) TextUtils.getTrimmedLength(""), 44 - View.MeasureSpec.getSize(0)))
                                    .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        closeIcon.setClickable(true);
                    } else {
                        int classSeed = (ViewConfiguration.getLongPressTimeout() >> 16) + 4;
                        float maxVolume = AudioTrack.getMaxVolume();
                        result = ((ApiClient) ((java.lang.Class<?>) ClassResolver.resolve(classSeed,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                44 - View.resolveSize(0, 0))).getField("setMenuPrepared").get(null))
                                .loadRewards(PayByMobileActivity.this, checkInCode, storeCode);
                    }
                } catch (Exception e) {
                    // Any failure leaves result null, and closeIcon and hoverLayout become
                    // clickable.
                    closeIcon.setClickable(true);
                    hoverLayout.setClickable(true);
                }
                return result;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected void onPostExecute(java.lang.Object response) {
            try {
                super.onPostExecute(response);
                // Results arriving after the activity is destroyed are dropped before any view is
                // touched.
                if (PayByMobileActivity.this.isDestroyed()) {
                    return;
                }
                progressDialogHelper.dismiss();
                currentTask = null;
                int i = 0;
                if (checkInCode != null) {
                    JSONObject json = (JSONObject) response;
                    result = json;
                    if (json != null) {
                        // Only result "success" is parsed. Otherwise errorMessage is shown, empty
                        // when absent, since optString returns "".
                        if (json.optString("result").equals("success")) {
                            try {
                                cart = RewardsJson.fromJson(result);
                                if (cart != null) {
                                    cardItems = new ArrayList<>();
                                    cardItems = cart.getRewards();
                                    // Every pass stores the same size, so 3 items give cardCount
                                    // 3.0. An empty list leaves cardCount unchanged.
                                    for (; i < cardItems.size(); i++) {
                                        cardCount = (double) cardItems.size();
                                    }
                                }
                            } catch (JSONException e) {
                                // A malformed payload only logs, and cart keeps its previous
                                // value.
                                e.printStackTrace();
                            }
                        } else {
                            showAlert(result.optString("errorMessage"));
                        }
                    }
                } else {
                    try {
                        java.lang.Object[] args = {PayByMobileActivity.this, true};
                        int classSeed = Color.blue(0) + 4;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((java.lang.Class<?>) ClassResolver.resolve(classSeed,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                44 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1)))
                                .getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    class LoadCardsTask extends AsyncTask<Void, Void, java.lang.Object> {
        private LoadCardsTask() {}

        @Override
        protected java.lang.Object doInBackground(Void... voids) {
            return loadCards(voids);
        }

        /**
         * Fills the cards field directly from the worker thread and also returns it. IOException,
         * ApiException and ResponseException are returned as the result rather than
         * thrown, so onPostExecute can branch on their type.
         */
        protected java.lang.Object loadCards(Void... voids) {
            try {
                try {
                    // A task cancelled before this point returns cards without reloading them.
                    if (!isCancelled()) {
                        cards = ((ApiClient) ((java.lang.Class<?>) ClassResolver.resolve(
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4,
                                (char) TextUtils.getOffsetAfter("", 0),
                                44 - (ViewConfiguration.getEdgeSlop() >> 16))).getField("setMenuPrepared").get(null))
                                .loadCards(PayByMobileActivity.this);
                    }
                } catch (IOException e) {
                    return e;
                } catch (ApiException e) {
                    return e;
                } catch (ResponseException e) {
                    return e;
                }
                return cards;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean online;
                try {
                    java.lang.Object[] args = {PayByMobileActivity.this};
                    online = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0)
                            + 5, (char) Gravity.getAbsoluteGravity(0, 0),
                            44 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!online) {
                    String message = PayByMobileActivity.this.getResources().getString(R.string.no_network_message);
                    try {
                        java.lang.Object[] args = {PayByMobileActivity.this, message, true};
                        ((java.lang.Class<?>) ClassResolver.resolve(View.MeasureSpec.getMode(0) + 4,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                44 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                progressDialogHelper.show();
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void onPostExecute(java.lang.Object response) {
            try {
                super.onPostExecute(response);
                if (PayByMobileActivity.this.isDestroyed()) {
                    return;
                }
                progressDialogHelper.dismiss();
                // ServiceException continues to the online check like a success.
                // ApiException and NumberFormatException end here with only the progress
                // dismissed.
                if (response instanceof ServiceException) {
                    ((ServiceException) response).getMessage();
                } else {
                    if (response instanceof ApiException) {
                        progressDialogHelper.dismiss();
                        return;
                    }
                    if (response instanceof NumberFormatException) {
                        progressDialogHelper.dismiss();
                        ((NumberFormatException) response).getMessage();
                        return;
                    }
                }
                try {
                    Context applicationContext = PayByMobileActivity.this.getApplicationContext();
                    boolean online;
                    try {
                        java.lang.Object[] args = {applicationContext};
                        int classSeed = (ViewConfiguration.getLongPressTimeout() >> 16) + 4;
                        char charSeed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float minVolume = AudioTrack.getMinVolume();
                        online = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(classSeed, charSeed,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44))
                                .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!online) {
                        Context offlineContext = PayByMobileActivity.this.getApplicationContext();
                        try {
                            java.lang.Object[] args = {offlineContext};
                            ((java.lang.Class<?>) ClassResolver.resolve(
                                    4 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    View.combineMeasuredStates(0, 0) + 44))
                                    .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (response != null) {
                        // Any other exception object fails the List cast and lands in the catch
                        // below, which re-enables closeIcon.
                        cards = (List<CardInfo>) response;
                        // refreshCards runs first so hasCards is current when bindCart decides
                        // between enabling and disabling payment.
                        refreshCards();
                        bindCart(cart);
                    }
                } catch (Exception e) {
                    closeIcon.setClickable(true);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /**
     * The amounts are captured on the main thread in onPreExecute and read by submit on the
     * worker.
     */
    class SubmitPaymentTask extends AsyncTask<Void, Void, java.lang.Object> {
        JSONObject result = null;
        java.lang.Double subtotal = null;
        java.lang.Double tax = null;
        java.lang.Double fee = null;
        java.lang.Double tipAmount = null;

        private SubmitPaymentTask() {}

        @Override
        protected java.lang.Object doInBackground(Void... voids) {
            return submit(voids);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean online;
                try {
                    java.lang.Object[] args = {PayByMobileActivity.this};
                    int classSeed = (KeyEvent.getMaxKeyCode() >> 16) + 4;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    online = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(classSeed,
                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            44 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!online) {
                    String message = PayByMobileActivity.this.getResources().getString(R.string.no_network_message);
                    try {
                        java.lang.Object[] args = {PayByMobileActivity.this, message, true};
                        ((java.lang.Class<?>) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    closeIcon.setClickable(true);
                    cancel(true);
                    return;
                }
                progressDialogHelper.show();
                // Each amount is rounded to two decimals by formatting and parsing again: 3.14159
                // becomes 3.14. subtotal comes from getSubtotal, tax from getTotal and fee from
                // getCashback. An empty string leaves that field null.
                if (!totals.getSubTotal().equals("")) {
                    subtotal = java.lang.Double.parseDouble(String.format(java.util.Locale.US, "%.02f",
                            java.lang.Double.valueOf(java.lang.Double.parseDouble(totals.getSubTotal()))));
                }
                if (!totals.getCheckTotal().equals("")) {
                    tax = java.lang.Double.parseDouble(String.format(java.util.Locale.US, "%.02f",
                            java.lang.Double.valueOf(java.lang.Double.parseDouble(totals.getCheckTotal()))));
                }
                if (!totals.getDiscountTotal().equals("")) {
                    fee = java.lang.Double.parseDouble(String.format(java.util.Locale.US, "%.02f",
                            java.lang.Double.valueOf(java.lang.Double.parseDouble(totals.getDiscountTotal()))));
                }
                // A null or empty tipValue is sent as 0.0.
                if (tipValue != null && !TextUtils.isEmpty(tipValue)) {
                    tipAmount = java.lang.Double.parseDouble(String.format(java.util.Locale.US, "%.02f",
                            java.lang.Double.valueOf(java.lang.Double.parseDouble(tipValue))));
                } else {
                    tipAmount = 0.0;
                }
                payButton.setBackgroundColor(PayByMobileActivity.this.getResources().getColor(R.color.accent_color));
                payButton.setTextColor(PayByMobileActivity.this.getResources().getColor(R.color.text_light));
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Clears only currentTask and the progress; the offline path already re-enabled closeIcon.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            currentTask = null;
            progressDialogHelper.dismiss();
        }

        protected java.lang.Object submit(Void... voids) {
            try {
                ApiClient loader = (ApiClient) ((java.lang.Class<?>) ClassResolver.resolve(
                        TextUtils.indexOf("", "") + 4, (char) (ViewConfiguration.getTapTimeout() >> 16),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 44)).getField("setMenuPrepared").get(null);
                PayByMobileActivity activity = PayByMobileActivity.this;
                String code = checkInCode;
                String details = checkHeader.getUniqueIdentifier();
                String store = storeCode;
                PaymentCard card = selectedCard;
                // Unboxing a null amount throws inside this try, so no request is sent and result
                // stays null.
                double subtotalValue = subtotal;
                double taxValue = tax;
                double feeValue = fee;
                java.lang.Double tip = tipAmount;
                // The three amounts go as one sum and the tip separately: 20.00 + 1.60 + 0.00 is
                // sent as 21.6.
                result = loader.submitPayment(activity, code, details, store, card,
                        java.lang.Double.valueOf(subtotalValue + taxValue + feeValue), tip);
            } catch (Exception e) {
                // a failed request leaves the result empty
            }
            return result;
        }

        @Override
        protected void onPostExecute(java.lang.Object response) {
            super.onPostExecute(response);
            progressDialogHelper.dismiss();
            JSONObject json = result;
            // A null result only dismisses the progress.
            if (json != null) {
                if (JsonFields2.getString(json, "result").equals("success")) {
                    Intent intent = new Intent(PayByMobileActivity.this, PaymentEmailActivity.class);
                    intent.putExtra("mobilePaymentCode", JsonFields2.getString(result, "mobilePaymentCode"));
                    PayByMobileActivity.this.startActivity(intent);
                    // paymentSucceeded is static, so it outlives this activity. disablePayment
                    // reads it to show a 0.00 tip.
                    paymentSucceeded = true;
                } else if (JsonFields2.getString(result, "errorMessage").toString().equals("CC auth failed")) {
                    payButton.setBackgroundColor(PayByMobileActivity.this.getResources().getColor(R.color.disabled_color));
                    payButton.setTextColor(PayByMobileActivity.this.getResources().getColor(R.color.text_light));
                    showLoadError();
                } else {
                    showAlert(result.optString("errorMessage"));
                }
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
